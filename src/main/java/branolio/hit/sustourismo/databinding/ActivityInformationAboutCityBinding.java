/*
 * Binds the city-information layout: a root ConstraintLayout with three ImageViews, three
 * TextViews and a RecyclerView, each exposed as a final field named after its view id. The two
 * inflate overloads create the view tree from the layout resource and defer to bind, which can
 * also be called on a tree inflated elsewhere. bind checks all seven ids in turn, and only a
 * complete set yields an instance. A layout that drops a view therefore surfaces as an exception
 * naming that id, not as a null field later.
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

public final class ActivityInformationAboutCityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView InfoActivityBg;

  @NonNull
  public final TextView infoAcivityText2;

  @NonNull
  public final ImageView infoActivityLogo;

  @NonNull
  public final TextView infoActivityText1;

  @NonNull
  public final TextView infoActivityText3;

  @NonNull
  public final ImageView informationActivityBackArrow;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityInformationAboutCityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView InfoActivityBg, @NonNull TextView infoAcivityText2,
      @NonNull ImageView infoActivityLogo, @NonNull TextView infoActivityText1,
      @NonNull TextView infoActivityText3, @NonNull ImageView informationActivityBackArrow,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.InfoActivityBg = InfoActivityBg;
    this.infoAcivityText2 = infoAcivityText2;
    this.infoActivityLogo = infoActivityLogo;
    this.infoActivityText1 = infoActivityText1;
    this.infoActivityText3 = infoActivityText3;
    this.informationActivityBackArrow = informationActivityBackArrow;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInformationAboutCityBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root gets no layout params from a
    // container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInformationAboutCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_information_about_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInformationAboutCityBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups share one id variable. Each assignment comes before its findViewById, so at
    // any break the variable names the view that was not found.
    missingId: {
      id = R.id.InfoActivityBg;
      ImageView InfoActivityBg = rootView.findViewById(id);
      if (InfoActivityBg == null) {
        break missingId;
      }

      id = R.id.infoAcivityText2;
      TextView infoAcivityText2 = rootView.findViewById(id);
      if (infoAcivityText2 == null) {
        break missingId;
      }

      id = R.id.infoActivityLogo;
      ImageView infoActivityLogo = rootView.findViewById(id);
      if (infoActivityLogo == null) {
        break missingId;
      }

      id = R.id.infoActivityText1;
      TextView infoActivityText1 = rootView.findViewById(id);
      if (infoActivityText1 == null) {
        break missingId;
      }

      id = R.id.infoActivityText3;
      TextView infoActivityText3 = rootView.findViewById(id);
      if (infoActivityText3 == null) {
        break missingId;
      }

      id = R.id.informationActivityBackArrow;
      ImageView informationActivityBackArrow = rootView.findViewById(id);
      if (informationActivityBackArrow == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // findViewById searches the root and all of its descendants, so a view nested inside another
      // container still counts as present.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityInformationAboutCityBinding((ConstraintLayout) rootView, InfoActivityBg,
          infoAcivityText2, infoActivityLogo, infoActivityText1, infoActivityText3,
          informationActivityBackArrow, recyclerView);
    }
    // getResourceName turns the numeric id into its package:type/entry form. For example, a
    // missing recyclerView gives a message ending in branolio.hit.sustourismo:id/recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
