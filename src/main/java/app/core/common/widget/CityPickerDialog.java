package app.core.common.widget;

import android.app.AlertDialog;
import android.content.Context;

import com.xx.thy.R;

/**
 * Lets the user pick the region of an address from the regions the app knows (res array
 * address_regions, entries "code|name"); the listener hears the region's code and name.
 */
public class CityPickerDialog {
    private final AlertDialog dialog;

    public CityPickerDialog(Context context, CityPickerListener listener) {
        String[] regions = context.getResources().getStringArray(R.array.address_regions);
        String[] names = new String[regions.length];
        for (int i = 0; i < regions.length; i++) {
            names[i] = regions[i].substring(regions[i].indexOf('|') + 1);
        }
        dialog = new AlertDialog.Builder(context)
                .setItems(names, (d, which) -> {
                    String region = regions[which];
                    listener.onCitySelected(Long.parseLong(region.substring(0, region.indexOf('|'))), names[which]);
                })
                .create();
    }

    public void show() {
        dialog.show();
    }

    public interface CityPickerListener {
        void onCitySelected(long cityId, String name);
    }
}
