/*
 * Builds the AddContactsGroup contact list adapter from a server search response whose entries
 * carry a number, a user id and a name. It also caches that response as JSON through
 * contactPresenter. When showProgress is set and the response is non-empty, matched contacts are
 * taken out of the shared lists and marked registered with the server's id and name. They go in a
 * first section under a community header, and the remaining contacts follow under an invite
 * header. The lists passed to the constructor are edited in place.
 */
package com.ixtevex.bloodforsure.health_community;

import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.health_community.Adapter.ContactListAdapter;
import com.ixtevex.bloodforsure.health_community.model.ContactItem;
import com.ixtevex.bloodforsure.health_community.model.SearchResponse;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import io.reactivex.functions.Function;

class ContactsMergeFunction implements Function<SearchResponse, ContactListAdapter> {
    final ArrayList existingNames;
    final ArrayList existingNumbers;
    /**
     * contactItems, contactNames and existingNames must stay index-aligned, with one position in
     * each describing the same contact, because the removals below use a single index for all
     * three.
     */
    final List contactItems;
    final AddContactsGroup group;
    final List contactNames;

    ContactsMergeFunction(AddContactsGroup group, ArrayList favoriteContactNumbers,
                          ArrayList favoriteContactNames, List contactNames, List contactItems) {
        this.group = group;
        this.existingNumbers = favoriteContactNumbers;
        this.existingNames = favoriteContactNames;
        this.contactNames = contactNames;
        this.contactItems = contactItems;
    }

    @Override
    public ContactListAdapter apply(SearchResponse serverResponse) throws Exception {
        // Any status other than "success" skips the cache and falls through to an empty adapter.
        if (serverResponse.getStatus().equals("success")) {
            if (group.showProgress) {
                ArrayList<ContactItem> newContactItems = new ArrayList<>();
                final List newFavoriteContactNames = new ArrayList<>();
                Gson gson = new Gson();
                String stringResponse = gson.toJson(serverResponse, new SearchResponseTypeToken(this).getType());
                // The JSON is saved under a fixed key before the duplicate pruning below, so the
                // cached copy keeps every entry the server sent.
                group.contactPresenter.saveResponse("searchVmedoUserByNumbersV2", stringResponse);
                if (serverResponse.getResponse().size() > 0) {
                    ContactItem vemeds = new ContactItem(group.getString(R.string.add_vemidian_to_community), "", false, false, true);
                    List<SearchResponse.Response> responses = serverResponse.getResponse();
                    // Drop responses whose numbers are already known
                    Set<String> wantedSet = new HashSet<>(existingNumbers);
                    Iterator<SearchResponse.Response> iterator = responses.iterator();
                    while (iterator.hasNext()) {
                        // add returns false for a number already in existingNumbers or already
                        // seen earlier in this response. Known numbers and repeats are both
                        // dropped, and removal goes through the iterator so the loop does not hit
                        // ConcurrentModificationException.
                        if (!wantedSet.add(iterator.next().getNumber())) {
                            iterator.remove();
                        }
                    }
                    //Create new list of contact items
                    for (int i = 0; i < existingNumbers.size(); i++) {
                        String contactNumber = (String) existingNumbers.get(i);
                        // A known number that is found in existingNames is dropped from all three
                        // lists at one index, so it appears in neither section.
                        int index = existingNames.indexOf(contactNumber);
                        if (index != -1) {
                            existingNames.remove(contactNumber);
                            contactNames.remove(index);
                            contactItems.remove(index);
                        }
                    }
                    for (int i = 0; i < responses.size(); i++) {
                        String contact = responses.get(i).getNumber();
                        // Each surviving number is expected in existingNames. A missing one gives
                        // index -1, get throws IndexOutOfBoundsException and the stream ends in
                        // onError instead of emitting an adapter.
                        int index = existingNames.indexOf(contact);
                        existingNames.remove(contact);
                        // The item leaves both lists at the same index, is marked registered with
                        // its user id and takes the server name before moving to the new list.
                        ContactItem contactItem = (ContactItem) contactItems.get(index);
                        contactNames.remove(index);
                        contactItems.remove(contactItem);
                        contactItem.setRegistered(true);
                        contactItem.setUserId(responses.get(i).getUserId());
                        contactItem.setName(responses.get(i).getName());
                        newContactItems.add(contactItem);
                        newFavoriteContactNames.add(contactItem.getDisplayName());
                    }
                    // The names list is sorted separately with the same case-sensitive order, so
                    // its order matches the sorted matched items.
                    Collections.sort(newContactItems, new ContactNameComparator(this));
                    Collections.sort(newFavoriteContactNames, new FavoriteNameComparator(this));
                    // The community header is inserted after sorting so that it stays first. It is
                    // present only when the server matched at least one number.
                    newContactItems.add(0, vemeds);
                }
                Collections.sort(contactNames, new NameStringComparator(this));
                contactNames.addAll(0, newFavoriteContactNames);
                Collections.sort(contactItems, new ContactSecondaryComparator(this));
                // Example: existingNames [111, 222, 333] with items A, B, C and one response for
                // 222 gives [community header, B, invite header, A, C], with A before C by display
                // name.
                newContactItems.add(new ContactItem(group.getString(R.string.invite_to_join_vmedo), "", false, false, true));
                newContactItems.addAll(contactItems);
                return new ContactListAdapter(newContactItems, group, group);
            }
            String stringResponse = new Gson().toJson(serverResponse, new ContactListTypeToken(this).getType());
            group.contactPresenter.saveResponse("searchVmedoUserByNumbersV2", stringResponse);
        }
        return new ContactListAdapter(new ArrayList<ContactItem>(0), group, group);
    }
}
