/*
 * Connects RecentActivities' view fields to the inflated layout and later releases them. The
 * constructor looks up thirty-seven views by id under source and assigns each to the field of the
 * same name, except gym_layout. Utils.findRequiredViewAsType throws if a view is missing or of
 * another type, naming the field from the quoted text. unbind clears target and nulls every field,
 * and can succeed only once per binding.
 */
package com.ixtevex.bloodforsure.health_activities;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevex.bloodforsure.R;

public class RecentActivities_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as released.
   */
  private RecentActivities target;

  /**
   * ButterKnife.bind on an activity reaches this constructor with the window's decor view as
   * source, so every id must be somewhere in the activity's window.
   */
  public RecentActivities_ViewBinding(RecentActivities target, View source) {
    this.target = target;

    // The quoted text only names the field in the error raised when the lookup fails.
    target.duration_yoga = Utils.findRequiredViewAsType(source, R.id.duration_yoga, "field 'duration_yoga'", TextView.class);
    target.calorie_recent_yoga = Utils.findRequiredViewAsType(source, R.id.calorie_recent_yoga, "field 'calorie_recent_yoga'", TextView.class);
    // Detail rows are looked up as LinearLayout; changing that view's type in the layout makes
    // this line throw when the screen opens.
    target.recent_detail_layout_yoga = Utils.findRequiredViewAsType(source, R.id.recent_detail_layout_yoga, "field 'recent_detail_layout_yoga'", LinearLayout.class);
    target.duration_swim = Utils.findRequiredViewAsType(source, R.id.duration_swim, "field 'duration_swim'", TextView.class);
    target.calorie_recent_swim = Utils.findRequiredViewAsType(source, R.id.calorie_recent_swim, "field 'calorie_recent_swim'", TextView.class);
    target.recent_detail_layout_swim = Utils.findRequiredViewAsType(source, R.id.recent_detail_layout_swim, "field 'recent_detail_layout_swim'", LinearLayout.class);
    target.duration_badminton = Utils.findRequiredViewAsType(source, R.id.duration_badminton, "field 'duration_badminton'", TextView.class);
    target.calorie_recent_badminton = Utils.findRequiredViewAsType(source, R.id.calorie_recent_badminton, "field 'calorie_recent_badminton'", TextView.class);
    target.recent_detail_layout_badminton = Utils.findRequiredViewAsType(source, R.id.recent_detail_layout_badminton, "field 'recent_detail_layout_badminton'", LinearLayout.class);
    // Lookups happen in this fixed order and stop at the first failure, leaving later fields
    // unset.
    target.duration_zumba = Utils.findRequiredViewAsType(source, R.id.duration_zumba, "field 'duration_zumba'", TextView.class);
    target.calorie_recent_zumba = Utils.findRequiredViewAsType(source, R.id.calorie_recent_zumba, "field 'calorie_recent_zumba'", TextView.class);
    target.recent_detail_layout_zumba = Utils.findRequiredViewAsType(source, R.id.recent_detail_layout_zumba, "field 'recent_detail_layout_zumba'", LinearLayout.class);
    target.duration_football = Utils.findRequiredViewAsType(source, R.id.duration_football, "field 'duration_football'", TextView.class);
    target.calorie_recent_football = Utils.findRequiredViewAsType(source, R.id.calorie_recent_football, "field 'calorie_recent_football'", TextView.class);
    target.recent_detail_layout_football = Utils.findRequiredViewAsType(source, R.id.recent_detail_layout_football, "field 'recent_detail_layout_football'", LinearLayout.class);
    target.duration_volleyball = Utils.findRequiredViewAsType(source, R.id.duration_volleyball, "field 'duration_volleyball'", TextView.class);
    target.calorie_recent_volleyball = Utils.findRequiredViewAsType(source, R.id.calorie_recent_volleyball, "field 'calorie_recent_volleyball'", TextView.class);
    target.recent_detail_layout_volleyball = Utils.findRequiredViewAsType(source, R.id.recent_detail_layout_volleyball, "field 'recent_detail_layout_volleyball'", LinearLayout.class);
    target.duration_cricket = Utils.findRequiredViewAsType(source, R.id.duration_cricket, "field 'duration_cricket'", TextView.class);
    target.calorie_recent_cricket = Utils.findRequiredViewAsType(source, R.id.calorie_recent_cricket, "field 'calorie_recent_cricket'", TextView.class);
    target.recent_detail_layout_cricket = Utils.findRequiredViewAsType(source, R.id.recent_detail_layout_cricket, "field 'recent_detail_layout_cricket'", LinearLayout.class);
    target.duration_hockey = Utils.findRequiredViewAsType(source, R.id.duration_hockey, "field 'duration_hockey'", TextView.class);
    target.calorie_recent_hockey = Utils.findRequiredViewAsType(source, R.id.calorie_recent_hockey, "field 'calorie_recent_hockey'", TextView.class);
    target.recent_detail_layout_hockey = Utils.findRequiredViewAsType(source, R.id.recent_detail_layout_hockey, "field 'recent_detail_layout_hockey'", LinearLayout.class);
    // Field and id names match exactly here, including the singular duration_gymnastic beside the
    // plural recent_detail_layout_gymnastics.
    target.duration_gymnastic = Utils.findRequiredViewAsType(source, R.id.duration_gymnastic, "field 'duration_gymnastic'", TextView.class);
    target.calorie_recent_gymnastic = Utils.findRequiredViewAsType(source, R.id.calorie_recent_gymnastic, "field 'calorie_recent_gymnastic'", TextView.class);
    target.recent_detail_layout_gymnastics = Utils.findRequiredViewAsType(source, R.id.recent_detail_layout_gymnastics, "field 'recent_detail_layout_gymnastics'", LinearLayout.class);
    // These tiles receive click listeners in onCreate, so each must resolve here first.
    target.cricket_layout = Utils.findRequiredViewAsType(source, R.id.cricket_layout, "field 'cricket_layout'", LinearLayout.class);
    target.zumba_layout = Utils.findRequiredViewAsType(source, R.id.zumba_layout, "field 'zumba_layout'", LinearLayout.class);
    target.yoga_layout = Utils.findRequiredViewAsType(source, R.id.yoga_layout, "field 'yoga_layout'", LinearLayout.class);
    target.swim_layout = Utils.findRequiredViewAsType(source, R.id.swim_layout, "field 'swim_layout'", LinearLayout.class);
    target.badminton_layout = Utils.findRequiredViewAsType(source, R.id.badminton_layout, "field 'badminton_layout'", LinearLayout.class);
    target.football_layout = Utils.findRequiredViewAsType(source, R.id.football_layout, "field 'football_layout'", LinearLayout.class);
    target.volleyball_layout = Utils.findRequiredViewAsType(source, R.id.volleyball_layout, "field 'volleyball_layout'", LinearLayout.class);
    // The one field bound to an id of another name: gym_layout takes gymnastic_layout, the id that
    // onClick switches on.
    target.gym_layout = Utils.findRequiredViewAsType(source, R.id.gymnastic_layout, "field 'gym_layout'", LinearLayout.class);
    target.hockey_layout = Utils.findRequiredViewAsType(source, R.id.hockey_layout, "field 'hockey_layout'", LinearLayout.class);
    // onCreate uses the toolbar right after binding, so the layout must hold a support Toolbar
    // with this id.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the fields can still be cleared after this.target is reset.
    RecentActivities target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are cleared, any code that reads the fields gets null; GymnasticsRecentListener,
    // for one, dereferences three of them when it fires.
    target.duration_yoga = null;
    target.calorie_recent_yoga = null;
    target.recent_detail_layout_yoga = null;
    target.duration_swim = null;
    target.calorie_recent_swim = null;
    target.recent_detail_layout_swim = null;
    target.duration_badminton = null;
    target.calorie_recent_badminton = null;
    target.recent_detail_layout_badminton = null;
    target.duration_zumba = null;
    target.calorie_recent_zumba = null;
    target.recent_detail_layout_zumba = null;
    target.duration_football = null;
    target.calorie_recent_football = null;
    target.recent_detail_layout_football = null;
    target.duration_volleyball = null;
    target.calorie_recent_volleyball = null;
    target.recent_detail_layout_volleyball = null;
    target.duration_cricket = null;
    target.calorie_recent_cricket = null;
    target.recent_detail_layout_cricket = null;
    target.duration_hockey = null;
    target.calorie_recent_hockey = null;
    target.recent_detail_layout_hockey = null;
    target.duration_gymnastic = null;
    target.calorie_recent_gymnastic = null;
    target.recent_detail_layout_gymnastics = null;
    // Nulling the tile fields drops the activity's references to them; click listeners already set
    // on those views are left in place.
    target.cricket_layout = null;
    target.zumba_layout = null;
    target.yoga_layout = null;
    target.swim_layout = null;
    target.badminton_layout = null;
    target.football_layout = null;
    target.volleyball_layout = null;
    target.gym_layout = null;
    target.hockey_layout = null;
    // The toolbar is cleared last, so every field bound in the constructor ends up null.
    target.toolbar = null;
  }
}
