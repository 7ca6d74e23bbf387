/*
 * ButterKnife binder for the quote activity. It resolves each view field from the source view by
 * resource id and nulls every one on unbind. Some field names differ from their ids: city_text
 * comes from R.id.city and mail_text from R.id.mailID.
 */
package com.ixtevex.bloodforsure.home_health_care;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixtevex.bloodforsure.R;

public class HomeHealthCareQuoteActivity_ViewBinding implements Unbinder {
	private HomeHealthCareQuoteActivity target;

	public HomeHealthCareQuoteActivity_ViewBinding(HomeHealthCareQuoteActivity target,
	                                               View source) {
		this.target = target;

		// findRequiredViewAsType throws when the id is missing from the layout or the view has the
		// wrong class. The quoted field description names the culprit in that error.
		target.city_text = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.city, "field 'city_text'", EditText.class);
		target.consultant_text = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.consultant_text, "field 'consultant_text'", TextView.class);
		target.name_text = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.name, "field 'name_text'", EditText.class);
		target.age_text = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.age, "field 'age_text'", EditText.class);
		target.phone_text = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone_text'", EditText.class);
		target.mail_text = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.mailID, "field 'mail_text'", EditText.class);
		target.pincode_text = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.pincode, "field 'pincode_text'", EditText.class);
		target.comments = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.comments, "field 'comments'", EditText.class);
		// The activity refers to the group's rb_self child by id directly rather than through a
		// bound field.
		target.radioGroup = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.home_healthcare_radiogroup, "field 'radioGroup'", RadioGroup.class);
		target.getQuote = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.getQuote, "field 'getQuote'", Button.class);
		target.city_layout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.city_layout, "field 'city_layout'", TextInputLayout.class);
	}

	@Override
	public void unbind() {
		HomeHealthCareQuoteActivity target = this.target;
		// Reading target into a local and nulling the field first makes a second unbind throw
		// instead of clearing the fields again.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.city_text = null;
		target.consultant_text = null;
		target.name_text = null;
		target.age_text = null;
		target.phone_text = null;
		target.mail_text = null;
		target.pincode_text = null;
		target.comments = null;
		target.radioGroup = null;
		target.getQuote = null;
		target.city_layout = null;
	}
}
