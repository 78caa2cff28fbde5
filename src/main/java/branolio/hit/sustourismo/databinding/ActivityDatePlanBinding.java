/*
 * Binds the activity_date_plan layout into typed public fields under a ConstraintLayout root. The
 * fields are four TextViews, a Button, an ImageView, a divider typed as plain View, and a
 * DateRangeCalendarView from an external date-range picker library. inflate builds the tree and
 * delegates to bind, which checks each of the eight children by id. It either throws on the first
 * one absent or constructs the instance.
 */
package branolio.hit.sustourismo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import branolio.hit.sustourismo.R;

import com.archit.calendardaterangepicker.customviews.DateRangeCalendarView;

public final class ActivityDatePlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cityTv;

  @NonNull
  public final TextView countyTv;

  @NonNull
  public final Button dateBtn;

  /**
   * Plain View, so bind accepts any widget type under the dateDivider id.
   */
  @NonNull
  public final View dateDivider;

  @NonNull
  public final ImageView datePlanBg;

  @NonNull
  public final TextView headerNameTv;

  /**
   * bind's lookup casts to this library class, so the layout must declare it, or a subclass, under
   * the mCalendar id.
   */
  @NonNull
  public final DateRangeCalendarView mCalendar;

  @NonNull
  public final TextView startEndDate;

  private ActivityDatePlanBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cityTv,
      @NonNull TextView countyTv, @NonNull Button dateBtn, @NonNull View dateDivider,
      @NonNull ImageView datePlanBg, @NonNull TextView headerNameTv,
      @NonNull DateRangeCalendarView mCalendar, @NonNull TextView startEndDate) {
    this.rootView = rootView;
    this.cityTv = cityTv;
    this.countyTv = countyTv;
    this.dateBtn = dateBtn;
    this.dateDivider = dateDivider;
    this.datePlanBg = datePlanBg;
    this.headerNameTv = headerNameTv;
    this.mCalendar = mCalendar;
    this.startEndDate = startEndDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDatePlanBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDatePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_date_plan, parent, false);
    // Attaching happens after inflation, which uses parent only for LayoutParams; this branch
    // requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDatePlanBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break it names the first missing child, e.g.
    // R.id.dateBtn when the layout lacks only that button.
    missingId: {
      id = R.id.cityTv;
      TextView cityTv = rootView.findViewById(id);
      if (cityTv == null) {
        break missingId;
      }

      id = R.id.countyTv;
      TextView countyTv = rootView.findViewById(id);
      if (countyTv == null) {
        break missingId;
      }

      id = R.id.dateBtn;
      Button dateBtn = rootView.findViewById(id);
      if (dateBtn == null) {
        break missingId;
      }

      id = R.id.dateDivider;
      View dateDivider = rootView.findViewById(id);
      if (dateDivider == null) {
        break missingId;
      }

      id = R.id.datePlanBg;
      ImageView datePlanBg = rootView.findViewById(id);
      if (datePlanBg == null) {
        break missingId;
      }

      id = R.id.headerNameTv;
      TextView headerNameTv = rootView.findViewById(id);
      if (headerNameTv == null) {
        break missingId;
      }

      id = R.id.mCalendar;
      DateRangeCalendarView mCalendar = rootView.findViewById(id);
      if (mCalendar == null) {
        break missingId;
      }

      id = R.id.startEndDate;
      TextView startEndDate = rootView.findViewById(id);
      if (startEndDate == null) {
        break missingId;
      }

      // Arguments are positional and four share the TextView type, so their order must stay in
      // line with the constructor's parameters.
      return new ActivityDatePlanBinding((ConstraintLayout) rootView, cityTv, countyTv, dateBtn,
          dateDivider, datePlanBg, headerNameTv, mCalendar, startEndDate);
    }
    // Reached only by a break; getResourceName turns the numeric id into a readable
    // package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
