/*
 * Receives the adapter that ContactsMergeFunction builds. When showProgress is set, it installs
 * the adapter on the contact list and attaches the contacts strings to the autocomplete search
 * box. The loading dialog is dismissed on both completion and error, but only when showProgress is
 * set.
 */
package com.ixtevex.bloodforsure.health_community;

import android.widget.ArrayAdapter;

import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.custom_views.LoadingDialog;
import com.ixtevex.bloodforsure.health_community.Adapter.ContactListAdapter;
import com.ixtevex.bloodforsure.health_community.Adapter.StringListAdapter;

import java.util.List;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class ContactsSearchObserver implements Observer<ContactListAdapter> {
    final LoadingDialog dialog;
    final AddContactsGroup group;
    final List contacts;

    ContactsSearchObserver(AddContactsGroup group, List contacts, LoadingDialog dialog) {
        this.group = group;
        this.contacts = contacts;
        this.dialog = dialog;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(ContactListAdapter adapter) {
        // This runs before the showProgress check, so the refresh item is shown on the silent path
        // too, where the adapter is empty.
        group.menu.findItem(R.id.refresh_list).setVisible(true);
        if (group.showProgress) {
            group.contacts_list.setAdapter(adapter);
            ArrayAdapter mSearchAdapter = new StringListAdapter(
                    group,
                    R.layout.autocomplete_textview_text, contacts);
            mSearchAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            // AutoCompleteTextView raises a threshold of 0 to 1, so suggestions start after the
            // first typed character.
            group.mSearchAutocomplete.setThreshold(0);
            group.mSearchAutocomplete.setAdapter(mSearchAdapter);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (group.showProgress) {
            dialog.dismiss();
        }
    }

    @Override
    public void onComplete() {
        if (group.showProgress) {
            dialog.dismiss();
        }
    }
}
