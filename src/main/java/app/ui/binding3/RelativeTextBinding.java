package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.community.R2;

/**
 * app/ui/binding3/RelativeTextBinding
 */
public final class RelativeTextBinding implements androidx.viewbinding.ViewBinding {

    @d.b.j0
    private final RelativeLayout rootView;

    @d.b.j0
    public final LinearLayout listLayout;

    @d.b.j0
    public final TextView firstText;

    @d.b.j0
    public final TextView secondText;

    @d.b.j0
    public final TextView thirdText;

    /**
     * Private; bind is the only caller and has already checked all four views, so none is null.
     */
    private RelativeTextBinding(@d.b.j0 RelativeLayout rootView,
                                @d.b.j0 LinearLayout listLayout,
                                @d.b.j0 TextView firstText,
                                @d.b.j0 TextView secondText,
                                @d.b.j0 TextView thirdText) {
        this.rootView = rootView;
        this.listLayout = listLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    /**
     * Returns the root handed to bind, typed as RelativeLayout.
     */
    @Override
    @d.b.j0
    public RelativeLayout a() {
        return rootView;
    }

    @d.b.j0
    public static RelativeTextBinding inflate(@d.b.j0 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @d.b.j0
    public static RelativeTextBinding inflate(@d.b.j0 LayoutInflater inflater,
                                              @d.b.k0 ViewGroup parent, boolean attachToParent) {
        // false returns the layout root instead of parent; parent only supplies layout params
        // here.
        View root = inflater.inflate(R2.Layout.relativeText, parent, false);
        // parent must not be null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @d.b.j0
    public static RelativeTextBinding bind(@d.b.j0 View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        missingId:
        {
            // The first lookup that returns null ends the block, so later ids are not checked.
            id = R2.Id.relativeListLayout;
            LinearLayout listLayout = rootView.findViewById(id);
            if (listLayout == null) {
                break missingId;
            }

            id = R2.Id.relativeFirstText;
            TextView firstText = rootView.findViewById(id);
            if (firstText == null) {
                break missingId;
            }

            id = R2.Id.relativeSecondText;
            TextView secondText = rootView.findViewById(id);
            if (secondText == null) {
                break missingId;
            }

            id = R2.Id.relativeThirdText;
            TextView thirdText = rootView.findViewById(id);
            if (thirdText == null) {
                break missingId;
            }

            // Cast happens after every lookup; a root of another type throws ClassCastException
            // here, not NullPointerException.
            return new RelativeTextBinding((RelativeLayout) rootView, listLayout, firstText, secondText, thirdText);
        }
        // Message carries the full resource name, e.g. "<package>:id/relativeListLayout".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
