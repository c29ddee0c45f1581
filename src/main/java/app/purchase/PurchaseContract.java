package app.purchase;

import com.xx.common.bean.MaintainDto;

import app.net.callback.SimpleCallback;

/**
 * The house maintenance (cleaning) offer: its pictures, tags, house and prices.
 */
public interface PurchaseContract {

    interface MaintainCallback {
        void onMaintainLoaded(MaintainDto maintain);
    }

    interface MaintainApi {
        void fetchMaintain(SimpleCallback<MaintainDto> callback);
    }

    interface MaintainRequestListener {
        void loadMaintain();
    }
}
