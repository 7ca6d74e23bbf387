/*
 * Turns a server search result into the adapter for the contact list. On a "success" status it
 * always caches the response as JSON under one fixed key. Only when forceRefresh is set does it
 * build the list. Each returned number is found in foundNumbers, and the contact at the same index
 * in contactItems is marked registered and moved out of contactItems and unmatchedNumbers. The
 * three lists are changed in place and must stay parallel, with the same index meaning the same
 * contact. Any other status, or no forceRefresh, yields an adapter over an empty list.
 */
package com.ixtevex.bloodforsure.health_community;

import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.health_community.Adapter.ContactListAdapter;
import com.ixtevex.bloodforsure.health_community.model.ContactItem;
import com.ixtevex.bloodforsure.health_community.model.SearchResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class ContactSearchMapper implements io.reactivex.functions.Function<SearchResponse, ContactListAdapter> {
    final ContactList contactList;
    final ArrayList foundNumbers;
    final List contactItems;
    final List unmatchedNumbers;

    ContactSearchMapper(ContactList contactList, ArrayList foundNumbers, List contactItems, List unmatchedNumbers) {
        this.contactList = contactList;
        this.foundNumbers = foundNumbers;
        this.contactItems = contactItems;
        this.unmatchedNumbers = unmatchedNumbers;
    }

    @Override
    public ContactListAdapter apply(SearchResponse userContacts) throws Exception {
        // A null status throws NullPointerException here.
        if (userContacts.getStatus().equals("success")) {
            if (contactList.forceRefresh) {
                List vemidoContacts = new ArrayList<>();
                List autocompleteItems = new ArrayList<>();
                com.google.gson.Gson gson = new com.google.gson.Gson();
                // The type token pins the generic type, so Gson serialises the object as a
                // SearchResponse.
                String contacts = gson.toJson(userContacts, new RefreshSearchResponseTypeToken(this).getType());
                // Both branches write under the same key, so each successful search replaces the
                // cached copy.
                contactList.userProfile.saveResponse("searchVmedoUserByNumbersV2", contacts);
                // With no matches no registered-contacts header is added, and the list starts at
                // the invite header.
                if (userContacts.getResponse().size() > 0) {
                    // add the invite vemido user list header
                    ContactItem vemido_header = new ContactItem(contactList.getString(R.string.add_vemidian_to_community), "", false, false, true);
                    List<SearchResponse.Response> response = userContacts.getResponse();
                    for (int i = 0; i < response.size(); i++) {
                        String userPhoneNo = response.get(i).getNumber();
                        // indexOf and remove(Object) both act on the first equal entry, so the
                        // removed number sits at idx. Every returned number must be present in
                        // foundNumbers, otherwise idx is -1 and get(-1) throws.
                        int idx = foundNumbers.indexOf(userPhoneNo);
                        foundNumbers.remove(userPhoneNo);
                        ContactItem item2 = (ContactItem) contactItems.get(idx);
                        // The matching autocomplete entry is removed by position. This keeps
                        // unmatchedNumbers aligned with foundNumbers.
                        unmatchedNumbers.remove(idx);
                        // Removal by equality takes the first equal item, which is the one at idx
                        // when items are distinct. Example: numbers [111,222,333], items [A,B,C],
                        // entries [a,b,c], reply 222. idx is 1, and the result is [111,333],
                        // [A,C], [a,c], with B registered.
                        contactItems.remove(item2);
                        item2.setRegistered(true);
                        item2.setUserId(response.get(i).getUserId());
                        vemidoContacts.add(item2);
                        autocompleteItems.add(item2.getName());
                    }
                    // sort the matched contacts
                    Collections.sort(vemidoContacts, new ContactItemNameComparator(this));
                    // sort the autocomplete items
                    Collections.sort(autocompleteItems, new AutocompleteNameComparator(this));

                    // add the vemido header to the contacts list
                    vemidoContacts.add(0, vemido_header);

                }
                // sort the remaining autocomplete entries
                Collections.sort(unmatchedNumbers, new AlphabeticStringComparator(this));
                // move the matched contacts' entries to the top of the list
                unmatchedNumbers.addAll(0, autocompleteItems);

                // Only contacts the server did not match are left here, and they are sorted to
                // follow the invite header.
                Collections.sort(contactItems, new ContactItemDisplayNameComparator(this));
                // This invite header is added on every refreshed success, even with zero matches.
                // The refreshed list therefore always holds at least one row.
                vemidoContacts.add(new ContactItem(contactList.getString(R.string.invite_to_join_vmedo), "", false, false, true));
                vemidoContacts.addAll(contactItems);
                // Example: with B matched, the rows are registered header, B, invite header, then
                // the remaining contacts A and C in name order.
                return new ContactListAdapter(vemidoContacts, contactList, contactList);
            } else {
                com.google.gson.Gson gson = new com.google.gson.Gson();
                String contacts = gson.toJson(userContacts, new NoRefreshSearchResponseTypeToken(this).getType());
                contactList.userProfile.saveResponse("searchVmedoUserByNumbersV2", contacts);
            }
        }
        // Reached for a non-success status, or after caching when forceRefresh is false.
        return new ContactListAdapter(new ArrayList(0), contactList, contactList);
    }
}
