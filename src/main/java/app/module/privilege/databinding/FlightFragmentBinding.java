/*
 * Binds flight_fragment's LinearLayout root and its five named views: airport, destination,
 * flight-number input, use-time text and submit. The binding is built either by inflating the
 * layout or by wrapping an already inflated root. bind looks each id up in turn and throws naming
 * the first one not found. The views are fixed once built.
 */
package app.module.privilege.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.xx.thy.R;

/**
 * View binding of flight_fragment.xml
 */
public final class FlightFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView airportText;

  @NonNull
  public final TextView destinationText;

  @NonNull
  public final EditText flightNoInput;

  @NonNull
  public final TextView useTimeText;

  @NonNull
  public final TextView submitButton;

  private FlightFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView airportText, @NonNull TextView destinationText, @NonNull EditText flightNoInput, @NonNull TextView useTimeText, @NonNull TextView submitButton) {
    this.rootView = rootView;
    this.airportText = airportText;
    this.destinationText = destinationText;
    this.flightNoInput = flightNoInput;
    this.useTimeText = useTimeText;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlightFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, then adds by hand when asked. With attachToParent true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.flight_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlightFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id that
    // failed. This lets one shared throw report whichever view was missing.
    missingId: {
      id = R.id.airportText;
      TextView airportText = rootView.findViewById(id);
      if (airportText == null) {
        break missingId;
      }

      id = R.id.destinationText;
      TextView destinationText = rootView.findViewById(id);
      if (destinationText == null) {
        break missingId;
      }

      id = R.id.flight_no_input;
      EditText flightNoInput = rootView.findViewById(id);
      if (flightNoInput == null) {
        break missingId;
      }

      id = R.id.useTimeText;
      TextView useTimeText = rootView.findViewById(id);
      if (useTimeText == null) {
        break missingId;
      }

      id = R.id.submitButton;
      TextView submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with any other root type fails here with a
      // ClassCastException.
      return new FlightFragmentBinding((LinearLayout) rootView, airportText, destinationText, flightNoInput, useTimeText, submitButton);
    }
    // Turns the numeric id into its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
