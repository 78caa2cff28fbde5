/*
 * Binds the weather_recycler_layout_adapter resource: a background image, a day text, a day icon
 * and two temperature texts under a ConstraintLayout root. inflate builds the tree and passes its
 * root to bind. bind resolves each view by id and returns a holder only if all five exist;
 * otherwise it throws with the name of the first one not found.
 */
package branolio.hit.sustourismo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import branolio.hit.sustourismo.R;

public final class WeatherRecyclerLayoutAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * These public fields are assigned once in the constructor and are never null, because bind
   * checks each one before building the holder.
   */
  @NonNull
  public final ImageView rowBg;

  @NonNull
  public final TextView weatherDay;

  @NonNull
  public final ImageView weatherDayIc;

  @NonNull
  public final TextView weatherDayMaxTemp;

  @NonNull
  public final TextView weatherDayMinTemp;

  private WeatherRecyclerLayoutAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView rowBg, @NonNull TextView weatherDay, @NonNull ImageView weatherDayIc,
      @NonNull TextView weatherDayMaxTemp, @NonNull TextView weatherDayMinTemp) {
    this.rootView = rootView;
    this.rowBg = rowBg;
    this.weatherDay = weatherDay;
    this.weatherDayIc = weatherDayIc;
    this.weatherDayMaxTemp = weatherDayMaxTemp;
    this.weatherDayMinTemp = weatherDayMinTemp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherRecyclerLayoutAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherRecyclerLayoutAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is left to addView so the inflated root is
    // what gets bound and returned.
    View root = inflater.inflate(R.layout.weather_recycler_layout_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherRecyclerLayoutAdapterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Views are resolved in field order, and the first null ends the search. For example, if
    // weatherDayMaxTemp and weatherDayMinTemp are both missing, three lookups pass and the error
    // names weatherDayMaxTemp.
    missingId: {
      ImageView rowBg = rootView.findViewById(R.id.rowBg);
      if (rowBg == null) {
        id = R.id.rowBg;
        break missingId;
      }
      TextView weatherDay = rootView.findViewById(R.id.weatherDay);
      if (weatherDay == null) {
        id = R.id.weatherDay;
        break missingId;
      }
      ImageView weatherDayIc = rootView.findViewById(R.id.weatherDayIc);
      if (weatherDayIc == null) {
        id = R.id.weatherDayIc;
        break missingId;
      }
      TextView weatherDayMaxTemp = rootView.findViewById(R.id.weatherDayMaxTemp);
      if (weatherDayMaxTemp == null) {
        id = R.id.weatherDayMaxTemp;
        break missingId;
      }
      TextView weatherDayMinTemp = rootView.findViewById(R.id.weatherDayMinTemp);
      if (weatherDayMinTemp == null) {
        id = R.id.weatherDayMinTemp;
        break missingId;
      }
      // The root must itself be a ConstraintLayout; otherwise this cast throws a
      // ClassCastException after every child lookup has succeeded.
      return new WeatherRecyclerLayoutAdapterBinding((ConstraintLayout) rootView, rowBg, weatherDay,
          weatherDayIc, weatherDayMaxTemp, weatherDayMinTemp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
