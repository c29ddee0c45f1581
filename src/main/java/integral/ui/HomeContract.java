/*
 * Declares the three roles of the home screen: view callbacks that receive results, actions the
 * presenter exposes, and data-source requests that the model answers asynchronously through
 * SimpleCallback. HomePresenter implements the actions on top of HomeModel's data source.
 */
package integral.ui;

import com.xx.common.entity.Bean;
import com.xx.common.entity.IdKVAppDto;
import com.xx.common.entity.PointsAppDto;

import app.net.callback.SimpleCallback;

import java.util.List;

public interface HomeContract {

	interface HomeView {

		void finished();

		/**
		 * The presenter sends a null list after a failed request.
		 */
		void showList(List<Bean.ListBean> list, boolean refresh);

		void showPoints(PointsAppDto points);

		void showStatus(IdKVAppDto<String, Boolean, String> status);
	}

	interface HomeActions {

		void loadList(boolean refresh);

		void loadPoints();

		void loadStatus();

		void track(String event, String param);
	}

	interface HomeDataSource {

		void requestList(int page, int pageSize, SimpleCallback<Bean> callback);

		void requestPoints(SimpleCallback<PointsAppDto> callback);

		void requestStatus(SimpleCallback<IdKVAppDto<String, Boolean, String>> callback);

		void requestTrack(String event, String param, SimpleCallback<String> callback);
	}
}
