/*
 * Receives the ContactListAdapter produced by the contact search and applies it to the ContactList
 * screen. onNext always shows the refresh menu item again. It installs the list adapter and the
 * search autocomplete only when the screen's forceRefresh flag is set. onError and onComplete
 * dismiss the progress dialog under the same flag, so the flag decides both the UI update and the
 * dialog's end.
 */
package com.ixtevex.bloodforsure.health_community;

import android.widget.ArrayAdapter;

import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.custom_views.LoadingDialog;
import com.ixtevex.bloodforsure.health_community.Adapter.ContactListAdapter;
import com.ixtevex.bloodforsure.health_community.Adapter.StringListAdapter;

import java.util.List;

class ContactListObserver implements io.reactivex.Observer<ContactListAdapter> {
	final ContactList contactList;
	final List autocompleteItems;
	final LoadingDialog progressDialog;

	ContactListObserver(ContactList contactList, List autocompleteItems, LoadingDialog progressDialog) {
		this.contactList = contactList;
		this.autocompleteItems = autocompleteItems;
		this.progressDialog = progressDialog;
	}

	@Override
	public void onSubscribe(io.reactivex.disposables.Disposable disposable) {

	}

	@Override
	public void onNext(ContactListAdapter contactAdapter) {
		// contacts refresh is over, make refresh button visible
		contactList.menu.findItem(R.id.refresh_list).setVisible(true);

		// When forceRefresh is false the adapter is dropped, and the list keeps whatever it
		// already shows.
		if (contactList.forceRefresh) {
			// show the loaded contacts and set up the search autocomplete
			contactList.contacts_list.setAdapter(contactAdapter);

			// The autocomplete entries come from the list handed to this observer, and the adapter
			// is built over that list.
			ArrayAdapter autocompleteAdapter = new StringListAdapter(contactList, R.layout.autocomplete_textview_text, autocompleteItems);
			autocompleteAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			// AutoCompleteTextView treats a threshold at or below zero as 1, so suggestions start
			// after one typed character.
			contactList.mSearchAutocomplete.setThreshold(0);
			contactList.mSearchAutocomplete.setAdapter(autocompleteAdapter);
		}
	}

	@Override
	public void onError(Throwable e) {
		// The error is only printed, and no adapter is installed for this emission.
		e.printStackTrace();
		if (contactList.forceRefresh) {
			progressDialog.dismiss();
		}
	}

	@Override
	public void onComplete() {
		if (contactList.forceRefresh) {
			progressDialog.dismiss();
		}
	}
}
