/*
 * Declares the consult list callbacks: LoadAction from view to presenter, DataCallback from
 * presenter to model, and DataListener from presenter back to view.
 */
package consult.list;

import app.net.callback.SimpleCallback;

import java.util.List;

public interface ConsultListContracts {

    public interface DataListener {
        void onData(List<String> list);
    }

    public interface DataCallback {
        void request(SimpleCallback<List<String>> callback);
    }

    public interface LoadAction {
        void load();
    }
}
