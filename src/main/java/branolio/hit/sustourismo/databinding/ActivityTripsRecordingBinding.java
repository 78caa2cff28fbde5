/*
 * Gives typed references to the views of the activity_trips_recording layout: one EditText, ten
 * TextView fields, many ImageView fields, two spinners, one button, two plain divider views and
 * three ConstraintLayout containers. Control runs from either inflate overload, which builds the
 * view tree from the layout resource, to bind, which looks up each id in a fixed order and only
 * then calls the private constructor. As a result, every public field of an existing instance
 * refers to a real view inside rootView. If any id has no view, bind throws instead of returning,
 * so a partly filled binding never leaves this class.
 */
package branolio.hit.sustourismo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import branolio.hit.sustourismo.R;

/**
 * Final, with a private constructor, so the three static factories are the only way to obtain an
 * instance, and each one passes through bind's checks.
 */
public final class ActivityTripsRecordingBinding implements ViewBinding {
  /**
   * The top of the view tree, kept private and exposed through getRoot; it is typed as
   * ConstraintLayout because bind casts the root view to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and set once in the constructor, and it holds the live view rather
   * than a snapshot, so text typed or an item selected later is read from the view at the moment
   * of access.
   */
  @NonNull
  public final EditText commentsEt;

  @NonNull
  public final TextView datePickerTv;

  @NonNull
  public final TextView destination2Tv;

  @NonNull
  public final TextView destinationTv;

  /**
   * The two dividers are typed as plain View, so bind only checks that something exists under
   * their ids, whatever its class.
   */
  @NonNull
  public final View dividerOriginDestination;

  @NonNull
  public final View dividerTimeDate;

  /**
   * The image fields from icDarkGreen to icYellowBg include five color names, each with a matching
   * Bg field; bind checks every one of them separately, so losing either half of a pair fails the
   * whole bind.
   */
  @NonNull
  public final ImageView icDarkGreen;

  @NonNull
  public final ImageView icDarkGreenBg;

  @NonNull
  public final ImageView icLightGreen;

  @NonNull
  public final ImageView icLightGreenBg;

  @NonNull
  public final ImageView icOrange;

  @NonNull
  public final ImageView icOrangeBg;

  @NonNull
  public final ImageView icRed;

  @NonNull
  public final ImageView icRedBg;

  @NonNull
  public final ImageView icRoute;

  @NonNull
  public final ImageView icTripsRecordingCalendar;

  @NonNull
  public final ImageView icTripsRecordingLocation;

  @NonNull
  public final ImageView icYellow;

  @NonNull
  public final ImageView icYellowBg;

  /**
   * Container fields are typed ConstraintLayout, so if the layout changes one of these views to
   * another class, bind fails at its lookup instead of returning.
   */
  @NonNull
  public final ConstraintLayout movementSatisfactionContainer;

  @NonNull
  public final TextView movementSatisfactionTv;

  @NonNull
  public final TextView origin2Tv;

  @NonNull
  public final ConstraintLayout originDestinationContainer;

  @NonNull
  public final TextView originTv;

  @NonNull
  public final ConstraintLayout timeDateContainer;

  @NonNull
  public final TextView timePickerTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final Spinner transpontModeSpinner;

  @NonNull
  public final Spinner tripPurposeSpinner;

  @NonNull
  public final ImageView tripsRecordingBckArrow;

  @NonNull
  public final ImageView tripsRecordingBg;

  @NonNull
  public final TextView tripsRecordingDateTv;

  @NonNull
  public final Button tripsRecordingNextBtn;

  @NonNull
  public final TextView tripsRecordingTitleTv;

  /**
   * Only assigns and does no checking of its own; it relies on bind to pass non-null views in the
   * declared order. Because many arguments share a type, two TextView or ImageView arguments
   * swapped in a call would still compile and would bind the wrong views.
   */
  private ActivityTripsRecordingBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText commentsEt, @NonNull TextView datePickerTv, @NonNull TextView destination2Tv,
      @NonNull TextView destinationTv, @NonNull View dividerOriginDestination,
      @NonNull View dividerTimeDate, @NonNull ImageView icDarkGreen,
      @NonNull ImageView icDarkGreenBg, @NonNull ImageView icLightGreen,
      @NonNull ImageView icLightGreenBg, @NonNull ImageView icOrange,
      @NonNull ImageView icOrangeBg, @NonNull ImageView icRed, @NonNull ImageView icRedBg,
      @NonNull ImageView icRoute, @NonNull ImageView icTripsRecordingCalendar,
      @NonNull ImageView icTripsRecordingLocation, @NonNull ImageView icYellow,
      @NonNull ImageView icYellowBg, @NonNull ConstraintLayout movementSatisfactionContainer,
      @NonNull TextView movementSatisfactionTv, @NonNull TextView origin2Tv,
      @NonNull ConstraintLayout originDestinationContainer, @NonNull TextView originTv,
      @NonNull ConstraintLayout timeDateContainer, @NonNull TextView timePickerTv,
      @NonNull TextView timeTv, @NonNull Spinner transpontModeSpinner,
      @NonNull Spinner tripPurposeSpinner, @NonNull ImageView tripsRecordingBckArrow,
      @NonNull ImageView tripsRecordingBg, @NonNull TextView tripsRecordingDateTv,
      @NonNull Button tripsRecordingNextBtn, @NonNull TextView tripsRecordingTitleTv) {
    this.rootView = rootView;
    this.commentsEt = commentsEt;
    this.datePickerTv = datePickerTv;
    this.destination2Tv = destination2Tv;
    this.destinationTv = destinationTv;
    this.dividerOriginDestination = dividerOriginDestination;
    this.dividerTimeDate = dividerTimeDate;
    this.icDarkGreen = icDarkGreen;
    this.icDarkGreenBg = icDarkGreenBg;
    this.icLightGreen = icLightGreen;
    this.icLightGreenBg = icLightGreenBg;
    this.icOrange = icOrange;
    this.icOrangeBg = icOrangeBg;
    this.icRed = icRed;
    this.icRedBg = icRedBg;
    this.icRoute = icRoute;
    this.icTripsRecordingCalendar = icTripsRecordingCalendar;
    this.icTripsRecordingLocation = icTripsRecordingLocation;
    this.icYellow = icYellow;
    this.icYellowBg = icYellowBg;
    this.movementSatisfactionContainer = movementSatisfactionContainer;
    this.movementSatisfactionTv = movementSatisfactionTv;
    this.origin2Tv = origin2Tv;
    this.originDestinationContainer = originDestinationContainer;
    this.originTv = originTv;
    this.timeDateContainer = timeDateContainer;
    this.timePickerTv = timePickerTv;
    this.timeTv = timeTv;
    this.transpontModeSpinner = transpontModeSpinner;
    this.tripPurposeSpinner = tripPurposeSpinner;
    this.tripsRecordingBckArrow = tripsRecordingBckArrow;
    this.tripsRecordingBg = tripsRecordingBg;
    this.tripsRecordingDateTv = tripsRecordingDateTv;
    this.tripsRecordingNextBtn = tripsRecordingNextBtn;
    this.tripsRecordingTitleTv = tripsRecordingTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received, narrowing ViewBinding's View return
    // type so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityTripsRecordingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the layout's root receives no layout
    // parameters from a parent view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTripsRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, so inflate returns the layout's own root rather than the
    // parent, which is the view bind must cast; a given parent still supplies the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.activity_trips_recording, parent, false);
    // Attaching is done by hand here, so a true flag requires a non-null parent, because addView
    // is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The same bind path serves trees inflated here and trees inflated elsewhere, so the id checks
    // are identical in both cases.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all the required ids, but the root itself must be a
   * ConstraintLayout because of the cast in the final return.
   */
  @NonNull
  public static ActivityTripsRecordingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return and landing on the
    // throw below; id is declared outside the block so that it still holds the failing id after
    // the jump.
    missingId: {
      // Lookups run in this fixed order. For example, if both commentsEt and timeTv were absent,
      // only commentsEt would be named, and timeTv would be reported only once commentsEt was
      // present again.
      id = R.id.commentsEt;
      // The found view is assigned to the declared type, so a view of a different class under this
      // id fails with a ClassCastException here rather than at the null check.
      EditText commentsEt = rootView.findViewById(id);
      if (commentsEt == null) {
        break missingId;
      }

      id = R.id.datePickerTv;
      TextView datePickerTv = rootView.findViewById(id);
      if (datePickerTv == null) {
        break missingId;
      }

      id = R.id.destination2Tv;
      TextView destination2Tv = rootView.findViewById(id);
      if (destination2Tv == null) {
        break missingId;
      }

      id = R.id.destinationTv;
      TextView destinationTv = rootView.findViewById(id);
      if (destinationTv == null) {
        break missingId;
      }

      id = R.id.dividerOriginDestination;
      View dividerOriginDestination = rootView.findViewById(id);
      if (dividerOriginDestination == null) {
        break missingId;
      }

      id = R.id.dividerTimeDate;
      View dividerTimeDate = rootView.findViewById(id);
      if (dividerTimeDate == null) {
        break missingId;
      }

      // Resource ids here mix underscores and camel case, as in ic_dark_greenBg beside
      // ic_orange_bg; each R.id reference must match the layout's spelling exactly, or this class
      // does not compile.
      id = R.id.ic_dark_green;
      ImageView icDarkGreen = rootView.findViewById(id);
      if (icDarkGreen == null) {
        break missingId;
      }

      id = R.id.ic_dark_greenBg;
      ImageView icDarkGreenBg = rootView.findViewById(id);
      if (icDarkGreenBg == null) {
        break missingId;
      }

      id = R.id.ic_light_green;
      ImageView icLightGreen = rootView.findViewById(id);
      if (icLightGreen == null) {
        break missingId;
      }

      id = R.id.ic_light_greenBg;
      ImageView icLightGreenBg = rootView.findViewById(id);
      if (icLightGreenBg == null) {
        break missingId;
      }

      id = R.id.ic_orange;
      ImageView icOrange = rootView.findViewById(id);
      if (icOrange == null) {
        break missingId;
      }

      id = R.id.ic_orange_bg;
      ImageView icOrangeBg = rootView.findViewById(id);
      if (icOrangeBg == null) {
        break missingId;
      }

      id = R.id.ic_red;
      ImageView icRed = rootView.findViewById(id);
      if (icRed == null) {
        break missingId;
      }

      id = R.id.ic_redBg;
      ImageView icRedBg = rootView.findViewById(id);
      if (icRedBg == null) {
        break missingId;
      }

      id = R.id.ic_route;
      ImageView icRoute = rootView.findViewById(id);
      if (icRoute == null) {
        break missingId;
      }

      id = R.id.ic_tripsRecordingCalendar;
      ImageView icTripsRecordingCalendar = rootView.findViewById(id);
      if (icTripsRecordingCalendar == null) {
        break missingId;
      }

      id = R.id.ic_tripsRecordingLocation;
      ImageView icTripsRecordingLocation = rootView.findViewById(id);
      if (icTripsRecordingLocation == null) {
        break missingId;
      }

      id = R.id.ic_yellow;
      ImageView icYellow = rootView.findViewById(id);
      if (icYellow == null) {
        break missingId;
      }

      id = R.id.ic_yellow_bg;
      ImageView icYellowBg = rootView.findViewById(id);
      if (icYellowBg == null) {
        break missingId;
      }

      id = R.id.movementSatisfactionContainer;
      ConstraintLayout movementSatisfactionContainer = rootView.findViewById(id);
      if (movementSatisfactionContainer == null) {
        break missingId;
      }

      id = R.id.movementSatisfactionTv;
      TextView movementSatisfactionTv = rootView.findViewById(id);
      if (movementSatisfactionTv == null) {
        break missingId;
      }

      id = R.id.origin2Tv;
      TextView origin2Tv = rootView.findViewById(id);
      if (origin2Tv == null) {
        break missingId;
      }

      id = R.id.originDestinationContainer;
      ConstraintLayout originDestinationContainer = rootView.findViewById(id);
      if (originDestinationContainer == null) {
        break missingId;
      }

      id = R.id.originTv;
      TextView originTv = rootView.findViewById(id);
      if (originTv == null) {
        break missingId;
      }

      id = R.id.timeDateContainer;
      ConstraintLayout timeDateContainer = rootView.findViewById(id);
      if (timeDateContainer == null) {
        break missingId;
      }

      id = R.id.timePickerTv;
      TextView timePickerTv = rootView.findViewById(id);
      if (timePickerTv == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.transpontModeSpinner;
      Spinner transpontModeSpinner = rootView.findViewById(id);
      if (transpontModeSpinner == null) {
        break missingId;
      }

      id = R.id.tripPurposeSpinner;
      Spinner tripPurposeSpinner = rootView.findViewById(id);
      if (tripPurposeSpinner == null) {
        break missingId;
      }

      id = R.id.tripsRecordingBckArrow;
      ImageView tripsRecordingBckArrow = rootView.findViewById(id);
      if (tripsRecordingBckArrow == null) {
        break missingId;
      }

      id = R.id.tripsRecordingBg;
      ImageView tripsRecordingBg = rootView.findViewById(id);
      if (tripsRecordingBg == null) {
        break missingId;
      }

      id = R.id.tripsRecordingDateTv;
      TextView tripsRecordingDateTv = rootView.findViewById(id);
      if (tripsRecordingDateTv == null) {
        break missingId;
      }

      id = R.id.tripsRecordingNextBtn;
      Button tripsRecordingNextBtn = rootView.findViewById(id);
      if (tripsRecordingNextBtn == null) {
        break missingId;
      }

      id = R.id.tripsRecordingTitleTv;
      TextView tripsRecordingTitleTv = rootView.findViewById(id);
      if (tripsRecordingTitleTv == null) {
        break missingId;
      }

      // Reached only when all lookups have succeeded; rootView's own class is checked nowhere else
      // but by this cast.
      return new ActivityTripsRecordingBinding((ConstraintLayout) rootView, commentsEt,
          datePickerTv, destination2Tv, destinationTv, dividerOriginDestination, dividerTimeDate,
          icDarkGreen, icDarkGreenBg, icLightGreen, icLightGreenBg, icOrange, icOrangeBg, icRed,
          icRedBg, icRoute, icTripsRecordingCalendar, icTripsRecordingLocation, icYellow, icYellowBg,
          movementSatisfactionContainer, movementSatisfactionTv, origin2Tv,
          originDestinationContainer, originTv, timeDateContainer, timePickerTv, timeTv,
          transpontModeSpinner, tripPurposeSpinner, tripsRecordingBckArrow, tripsRecordingBg,
          tripsRecordingDateTv, tripsRecordingNextBtn, tripsRecordingTitleTv);
    }
    // Reached only through a break. getResourceName gives the full name, such as
    // branolio.hit.sustourismo:id/commentsEt, so the message points at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block, and a missing view surfaces as soon as
    // bind runs rather than at some later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
