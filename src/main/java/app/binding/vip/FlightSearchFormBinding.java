/*
 * Binds the flight search form: inflate builds the layout, and bind looks up eighteen required
 * views one by one, then passes them with the root to a private constructor that stores each in a
 * public final field. Lookup stops at the first missing view; the labeled block is left with id
 * still holding that view's resource id, which is turned into a resource name for the exception.
 * The form's screen reaches its trip tabs, city and date labels, contact fields, check boxes and
 * buttons through these fields.
 */
package app.binding.vip;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.xx.thy.R;

/**
 * View binding of flight_search_form.xml
 */
public final class FlightSearchFormBinding implements ViewBinding {
  /**
   * The root is kept private and exposed only through getRoot, as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView oneWayTab;

  @NonNull
  public final TextView roundTripTab;

  @NonNull
  public final TextView departCity;

  @NonNull
  public final TextView arrivalCity;

  @NonNull
  public final TextView departDate;

  @NonNull
  public final TextView departWeekday;

  @NonNull
  public final TextView returnDate;

  @NonNull
  public final TextView returnWeekday;

  @NonNull
  public final TextView passengerCount;

  @NonNull
  public final TextView cabin;

  @NonNull
  public final TextView transfer;

  @NonNull
  public final EditText customerName;

  @NonNull
  public final EditText mobile;

  @NonNull
  public final CheckBox firstTripChoice;

  @NonNull
  public final CheckBox secondTripChoice;

  @NonNull
  public final CheckBox differentNature;

  @NonNull
  public final TextView submitButton;

  @NonNull
  public final ImageView infoButton;

  /**
   * Parameter order matches the field order and the argument order in bind; many are TextView, so
   * a swap would compile yet point a field at the wrong view.
   */
  private FlightSearchFormBinding(@NonNull LinearLayout rootView, @NonNull TextView oneWayTab, @NonNull TextView roundTripTab, @NonNull TextView departCity, @NonNull TextView arrivalCity, @NonNull TextView departDate, @NonNull TextView departWeekday, @NonNull TextView returnDate, @NonNull TextView returnWeekday, @NonNull TextView passengerCount, @NonNull TextView cabin, @NonNull TextView transfer, @NonNull EditText customerName, @NonNull EditText mobile, @NonNull CheckBox firstTripChoice, @NonNull CheckBox secondTripChoice, @NonNull CheckBox differentNature, @NonNull TextView submitButton, @NonNull ImageView infoButton) {
    this.rootView = rootView;
    this.oneWayTab = oneWayTab;
    this.roundTripTab = roundTripTab;
    this.departCity = departCity;
    this.arrivalCity = arrivalCity;
    this.departDate = departDate;
    this.departWeekday = departWeekday;
    this.returnDate = returnDate;
    this.returnWeekday = returnWeekday;
    this.passengerCount = passengerCount;
    this.cabin = cabin;
    this.transfer = transfer;
    this.customerName = customerName;
    this.mobile = mobile;
    this.firstTripChoice = firstTripChoice;
    this.secondTripChoice = secondTripChoice;
    this.differentNature = differentNature;
    this.submitButton = submitButton;
    this.infoButton = infoButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlightSearchFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightSearchFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the form's own root; when attachToParent
    // is true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.flight_search_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlightSearchFormBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order the fields are declared, and only the first missing one is
      // reported, so a layout with several absent ids shows one per run.
      id = R.id.oneWayTab;
      TextView oneWayTab = rootView.findViewById(id);
      if (oneWayTab == null) {
        break missingId;
      }

      id = R.id.roundTripTab;
      TextView roundTripTab = rootView.findViewById(id);
      if (roundTripTab == null) {
        break missingId;
      }

      id = R.id.departCity;
      TextView departCity = rootView.findViewById(id);
      if (departCity == null) {
        break missingId;
      }

      id = R.id.arrivalCity;
      TextView arrivalCity = rootView.findViewById(id);
      if (arrivalCity == null) {
        break missingId;
      }

      id = R.id.departDate;
      TextView departDate = rootView.findViewById(id);
      if (departDate == null) {
        break missingId;
      }

      // Resource names here mix styles, e.g. depart_weekday beside departDate, while every field
      // name is camelCase; a renamed id in the layout must be changed in this lookup too.
      id = R.id.depart_weekday;
      TextView departWeekday = rootView.findViewById(id);
      if (departWeekday == null) {
        break missingId;
      }

      id = R.id.returnDate;
      TextView returnDate = rootView.findViewById(id);
      if (returnDate == null) {
        break missingId;
      }

      id = R.id.return_weekday;
      TextView returnWeekday = rootView.findViewById(id);
      if (returnWeekday == null) {
        break missingId;
      }

      id = R.id.passengerCount;
      TextView passengerCount = rootView.findViewById(id);
      if (passengerCount == null) {
        break missingId;
      }

      id = R.id.cabin;
      TextView cabin = rootView.findViewById(id);
      if (cabin == null) {
        break missingId;
      }

      id = R.id.transfer;
      TextView transfer = rootView.findViewById(id);
      if (transfer == null) {
        break missingId;
      }

      // The two text inputs come back as EditText, so the screen can read what the user typed from
      // customerName and mobile.
      id = R.id.customer_name;
      EditText customerName = rootView.findViewById(id);
      if (customerName == null) {
        break missingId;
      }

      id = R.id.mobile;
      EditText mobile = rootView.findViewById(id);
      if (mobile == null) {
        break missingId;
      }

      // The three check boxes are looked up as CheckBox; a view of another class with this id
      // would make the assignment throw ClassCastException.
      id = R.id.first_trip_choice;
      CheckBox firstTripChoice = rootView.findViewById(id);
      if (firstTripChoice == null) {
        break missingId;
      }

      id = R.id.second_trip_choice;
      CheckBox secondTripChoice = rootView.findViewById(id);
      if (secondTripChoice == null) {
        break missingId;
      }

      id = R.id.different_nature;
      CheckBox differentNature = rootView.findViewById(id);
      if (differentNature == null) {
        break missingId;
      }

      // submitButton is a TextView, not a Button, so only TextView methods are available on the
      // field.
      id = R.id.submitButton;
      TextView submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.infoButton;
      ImageView infoButton = rootView.findViewById(id);
      if (infoButton == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the root cast requires the layout's top
      // element to be a LinearLayout.
      return new FlightSearchFormBinding((LinearLayout) rootView, oneWayTab, roundTripTab, departCity, arrivalCity, departDate, departWeekday, returnDate, returnWeekday, passengerCount, cabin, transfer, customerName, mobile, firstTripChoice, secondTripChoice, differentNature, submitButton, infoButton);
    }
    // getResourceName turns the numeric id into a readable name for the message; it throws if the
    // id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
