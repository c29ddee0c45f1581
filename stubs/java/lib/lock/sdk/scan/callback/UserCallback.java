// Stand-in for the lock SDK's user callback type: the app hands one in under a tag.
package lib.lock.sdk.scan.callback;

public interface UserCallback {
}
