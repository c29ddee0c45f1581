/*
 * Fetches the consult string list from the API for ConsultListPresenter.
 */
package consult.list;

import app.base.ViewProvider;
import app.net.client.ApiClient;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;

import java.util.List;

public class ConsultListModel extends ViewProvider<ConsultListPresenter, ConsultListContracts.DataCallback> {

    public ConsultListModel(ConsultListPresenter presenter) {
        super(presenter);
    }

    @Override
    public ConsultListContracts.DataCallback getContract() {

        return new ConsultListContracts.DataCallback() {
            @Override
            public void request(SimpleCallback<List<String>> callback) {

                // The request takes no arguments; its List<String> result or its error goes to the
                // given callback through ApiCallback rather than being returned.
                ApiClient.getInstance().getService().getConsultImages().enqueue(new ApiCallback<>(callback));
            }
        };
    }
}
