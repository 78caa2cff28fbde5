/*
 * Binds a settings row layout: an image, a text label and a divider view under a ConstraintLayout
 * root. inflate inflates the layout and passes its root to bind. bind looks up the three children
 * in the order divider, image, text and throws a NullPointerException naming the first ID not
 * found. The divider is held as a plain View, so only View methods can be used on it without a
 * cast.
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

public final class SettingsLayoutAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as View because bind asks for nothing more specific, so its layout element can be any
   * View subclass.
   */
  @NonNull
  public final View settingsDivider;

  @NonNull
  public final ImageView settingsImgRow;

  @NonNull
  public final TextView settingsTvRow;

  private SettingsLayoutAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull View settingsDivider, @NonNull ImageView settingsImgRow,
      @NonNull TextView settingsTvRow) {
    this.rootView = rootView;
    this.settingsDivider = settingsDivider;
    this.settingsImgRow = settingsImgRow;
    this.settingsTvRow = settingsTvRow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsLayoutAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsLayoutAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with the parent used only for layout parameters; attachToParent true then
    // relies on addView and so on a non-null parent.
    View root = inflater.inflate(R.layout.settings_layout_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsLayoutAdapterBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup updates id first. For example, a layout without settingsTvRow passes the first
    // two checks and breaks with id set to R.id.settingsTvRow.
    missingId: {
      id = R.id.settingsDivider;
      View settingsDivider = rootView.findViewById(id);
      if (settingsDivider == null) {
        break missingId;
      }

      id = R.id.settingsImgRow;
      ImageView settingsImgRow = rootView.findViewById(id);
      if (settingsImgRow == null) {
        break missingId;
      }

      id = R.id.settingsTvRow;
      TextView settingsTvRow = rootView.findViewById(id);
      if (settingsTvRow == null) {
        break missingId;
      }

      return new SettingsLayoutAdapterBinding((ConstraintLayout) rootView, settingsDivider,
          settingsImgRow, settingsTvRow);
    }
    // getResourceName converts the failed ID to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
