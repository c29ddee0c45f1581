/*
 * Binds the views of the flight search layout: a LinearLayout root holding the flight home section
 * and a recommendation RecyclerView. inflate builds the view tree from the layout resource and
 * passes it to bind. bind finds each required child by id and wraps the home section in its own
 * FlightHomeSectionBinding. It then returns a holder with direct references, and a missing id ends
 * in a NullPointerException that names that id.
 */
package app.binding.vip;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.xx.thy.R;

/**
 * View binding of flight_search_fragment.xml
 */
public final class FlightSearchFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlightHomeSectionBinding flightHome;

  @NonNull
  public final RecyclerView recommendList;

  private FlightSearchFragmentBinding(@NonNull LinearLayout rootView, @NonNull FlightHomeSectionBinding flightHome, @NonNull RecyclerView recommendList) {
    this.rootView = rootView;
    this.flightHome = flightHome;
    this.recommendList = recommendList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlightSearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightSearchFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it, and attaching is done by
    // hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.flight_search_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlightSearchFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id looked up, so after a break the exception names the view that was not
    // found.
    missingId: {
      id = R.id.flight_home;
      View flightHomeView = rootView.findViewById(id);
      if (flightHomeView == null) {
        break missingId;
      }
      // The home section is bound from its own root view, so its children are looked up inside it,
      // not in the whole tree.
      FlightHomeSectionBinding flightHome = FlightHomeSectionBinding.bind(flightHomeView);

      id = R.id.recommend_list;
      RecyclerView recommendList = rootView.findViewById(id);
      if (recommendList == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or the cast throws ClassCastException.
      return new FlightSearchFragmentBinding((LinearLayout) rootView, flightHome, recommendList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
