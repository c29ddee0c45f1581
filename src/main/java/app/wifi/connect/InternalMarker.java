package app.wifi.connect;

/**
 * Marker type used only as the extra parameter of the public ConnectStateReceiver constructor.
 */
public class InternalMarker { }
