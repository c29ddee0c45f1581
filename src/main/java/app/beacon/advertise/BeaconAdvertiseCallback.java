/*
 * Receives the platform's results for a BLE advertising start and passes them to whatever listener
 * the owning BeaconAdvertiser currently holds. A successful start logs the settings in effect and
 * signals onBusy, and each handled failure code is logged and turned into a numeric onError code.
 * The listener is looked up through BeaconAdvertiser.getListener on every event, so it is
 * whichever one the latest startAdvertising or checkAdvertising call stored.
 */
package app.beacon.advertise;

import android.bluetooth.le.AdvertiseCallback;
import android.bluetooth.le.AdvertiseSettings;

import app.sdk.core.scan.util.Logger;

public class BeaconAdvertiseCallback extends AdvertiseCallback {

    /**
     * Owner whose listener receives the events; it is set once, by the constructor.
     */
    public final BeaconAdvertiser advertiser;

    public BeaconAdvertiseCallback(BeaconAdvertiser advertiser) {
        this.advertiser = advertiser;
    }

    @Override
    public void onStartSuccess(AdvertiseSettings settingInEffect) {
        super.onStartSuccess(settingInEffect);

        // The settings may arrive null, so power, mode and timeout are only read in the non-null
        // branch.
        if (settingInEffect != null) {
            Logger.debug("onStartSuccess TxPowerLv="
                    + settingInEffect.getTxPowerLevel()
                    + " mode=" + settingInEffect.getMode()
                    + " timeout=" + settingInEffect.getTimeout());
        } else {
            Logger.debug("onStartSuccess, settingInEffect is null");
        }

        // With no listener stored, the event is only logged.
        if (BeaconAdvertiser.getListener(advertiser) != null) {
            BeaconAdvertiser.getListener(advertiser).onBusy();
        }
    }

    @Override
    public void onStartFailure(int errorCode) {
        super.onStartFailure(errorCode);

        // Platform codes map to listener codes as ALREADY_STARTED to 103, FEATURE_UNSUPPORTED to
        // 104, DATA_TOO_LARGE to 101, and both TOO_MANY_ADVERTISERS and INTERNAL_ERROR to 102; any
        // other code matches no case, and the listener hears nothing.
        switch (errorCode) {
            case AdvertiseCallback.ADVERTISE_FAILED_ALREADY_STARTED:
                if (BeaconAdvertiser.getListener(advertiser) != null) {
                    BeaconAdvertiser.getListener(advertiser).onError(103);
                }
                Logger.error("Failed to start advertising as the advertising is already started");
                break;
            case AdvertiseCallback.ADVERTISE_FAILED_FEATURE_UNSUPPORTED:
                if (BeaconAdvertiser.getListener(advertiser) != null) {
                    BeaconAdvertiser.getListener(advertiser).onError(104);
                }
                Logger.error("This feature is not supported on this platform");
                break;
            case AdvertiseCallback.ADVERTISE_FAILED_DATA_TOO_LARGE:
                if (BeaconAdvertiser.getListener(advertiser) != null) {
                    BeaconAdvertiser.getListener(advertiser).onError(101);
                }
                Logger.error("Failed to start advertising as the advertise data to be broadcasted is larger than 31 bytes.");
                break;

            case AdvertiseCallback.ADVERTISE_FAILED_TOO_MANY_ADVERTISERS:
                Logger.error("Failed to start advertising because no advertising instance is available.");
                // falls through: reported as an internal error
            case AdvertiseCallback.ADVERTISE_FAILED_INTERNAL_ERROR:
                if (BeaconAdvertiser.getListener(advertiser) != null) {
                    BeaconAdvertiser.getListener(advertiser).onError(102);
                }
                Logger.error("Operation failed due to an internal error");
                break;
        }
    }
}
