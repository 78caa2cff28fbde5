/*
 * Gives typed references to the seven views of the activity_weather layout: three TextView fields,
 * three ImageView fields and a RecyclerView. Either inflate overload builds the tree and hands its
 * root to bind; bind looks up the ids in declaration order and constructs an instance only after
 * all of them are found, so every field of an instance is non-null. The first missing id ends bind
 * with an exception naming it, and no binding is returned.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import branolio.hit.sustourismo.R;

public final class ActivityWeatherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView currentTemp;

  @NonNull
  public final ImageView currentWeatherIc;

  /**
   * Only the RecyclerView widget is held here; the binding stores no adapter or list data, so
   * filling it is left to whoever holds the binding.
   */
  @NonNull
  public final RecyclerView dailyWeatherRecycler;

  @NonNull
  public final TextView dataFrom;

  @NonNull
  public final ImageView weatherBckArrow;

  @NonNull
  public final ImageView weatherBg;

  @NonNull
  public final TextView weatherCityTitle;

  /**
   * Private and only assigns, so every instance comes from bind and carries all seven views.
   */
  private ActivityWeatherBinding(@NonNull ConstraintLayout rootView, @NonNull TextView currentTemp,
      @NonNull ImageView currentWeatherIc, @NonNull RecyclerView dailyWeatherRecycler,
      @NonNull TextView dataFrom, @NonNull ImageView weatherBckArrow, @NonNull ImageView weatherBg,
      @NonNull TextView weatherCityTitle) {
    this.rootView = rootView;
    this.currentTemp = currentTemp;
    this.currentWeatherIc = currentWeatherIc;
    this.dailyWeatherRecycler = dailyWeatherRecycler;
    this.dataFrom = dataFrom;
    this.weatherBckArrow = weatherBckArrow;
    this.weatherBg = weatherBg;
    this.weatherCityTitle = weatherCityTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root itself; with
    // attachToParent true the root is added to the parent manually, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeatherBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Lookups follow this order, currentTemp through weatherCityTitle; for example, with
      // dataFrom and weatherBg both absent, only dataFrom would be reported.
      id = R.id.currentTemp;
      TextView currentTemp = rootView.findViewById(id);
      if (currentTemp == null) {
        break missingId;
      }

      id = R.id.currentWeatherIc;
      ImageView currentWeatherIc = rootView.findViewById(id);
      if (currentWeatherIc == null) {
        break missingId;
      }

      id = R.id.dailyWeatherRecycler;
      RecyclerView dailyWeatherRecycler = rootView.findViewById(id);
      if (dailyWeatherRecycler == null) {
        break missingId;
      }

      id = R.id.dataFrom;
      TextView dataFrom = rootView.findViewById(id);
      if (dataFrom == null) {
        break missingId;
      }

      id = R.id.weatherBckArrow;
      ImageView weatherBckArrow = rootView.findViewById(id);
      if (weatherBckArrow == null) {
        break missingId;
      }

      id = R.id.weatherBg;
      ImageView weatherBg = rootView.findViewById(id);
      if (weatherBg == null) {
        break missingId;
      }

      id = R.id.weatherCityTitle;
      TextView weatherCityTitle = rootView.findViewById(id);
      if (weatherCityTitle == null) {
        break missingId;
      }

      // Reached only once every lookup has found a view; the cast requires the root to be a
      // ConstraintLayout.
      return new ActivityWeatherBinding((ConstraintLayout) rootView, currentTemp, currentWeatherIc,
          dailyWeatherRecycler, dataFrom, weatherBckArrow, weatherBg, weatherCityTitle);
    }
    // id still holds the lookup that failed, because the break skipped every later assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
