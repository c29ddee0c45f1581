/*
 * Implements the points data source by queuing listPointsDetails on the shared ApiClient service
 * with the filter, page and page size. The result goes through an ApiCallback to the presenter's
 * SimpleCallback, and each getContract call returns a new stateless object.
 */
package app.points.users;

import app.base.ViewProvider;
import app.net.client.ApiClient;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;

import com.xx.common.entity.Paginable;
import com.xx.common.entity.PointsUserAppDto;

public class PointsModel extends ViewProvider<PointsPresenter, PointsContract.PointsDataSource> {

  public PointsModel(PointsPresenter presenter) {
    super(presenter);
  }

  @Override
  public PointsContract.PointsDataSource getContract() {
    return new PointsContract.PointsDataSource() {
      @Override
      public void getPointsUsers(Boolean filter, int page, int pageSize, SimpleCallback<Paginable<PointsUserAppDto>>
          callback) {
        ApiClient.getInstance().getService().listPointsDetails(filter, page, pageSize)
            .enqueue(new ApiCallback<>(callback));
      }
    };
  }
}
