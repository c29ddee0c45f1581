/*
 * Binds the flight home section: inflate builds the layout, and bind looks up the ticket area, its
 * more link and list, and the search form, in that order. The search form is an included layout,
 * so its view is handed to FlightSearchFormBinding.bind and the result is kept as a nested
 * binding. The first missing id, here or inside the form, ends binding with an exception.
 */
package app.binding.vip;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.xx.thy.R;

/**
 * View binding of flight_home_section.xml
 */
public final class FlightHomeSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ticketSection;

  @NonNull
  public final TextView moreTickets;

  @NonNull
  public final RecyclerView ticketList;

  @NonNull
  public final FlightSearchFormBinding searchForm;

  private FlightHomeSectionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ticketSection, @NonNull TextView moreTickets, @NonNull RecyclerView ticketList, @NonNull FlightSearchFormBinding searchForm) {
    this.rootView = rootView;
    this.ticketSection = ticketSection;
    this.moreTickets = moreTickets;
    this.ticketList = ticketList;
    this.searchForm = searchForm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlightHomeSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightHomeSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the returned view is the layout's own root, which bind
    // casts to LinearLayout; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.flight_home_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlightHomeSectionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before testing, so a break leaves id naming the view that was
    // absent, and the code after the block reports it.
    missingId: {
      id = R.id.ticket_section;
      LinearLayout ticketSection = rootView.findViewById(id);
      if (ticketSection == null) {
        break missingId;
      }

      id = R.id.moreTickets;
      TextView moreTickets = rootView.findViewById(id);
      if (moreTickets == null) {
        break missingId;
      }

      id = R.id.ticket_list;
      RecyclerView ticketList = rootView.findViewById(id);
      if (ticketList == null) {
        break missingId;
      }

      id = R.id.search_form;
      View searchFormView = rootView.findViewById(id);
      if (searchFormView == null) {
        break missingId;
      }
      // This call can throw its own exception naming a view missing inside the search form, even
      // though search_form itself was found.
      FlightSearchFormBinding searchForm = FlightSearchFormBinding.bind(searchFormView);

      return new FlightHomeSectionBinding((LinearLayout) rootView, ticketSection, moreTickets, ticketList, searchForm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
