/*
 * Implements the complaint model as a stateless anonymous object created on each getContract call.
 * Every method forwards its arguments to the shared API client's service and wraps the caller's
 * callback in ApiCallback, so success or error comes back asynchronously and the presenter decides
 * what reaches the screen.
 */
package community.complain;

import com.xx.common.entity.ImageAppDto;
import com.xx.common.entity.KeyValueAppDto;

import app.base.ViewProvider;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;
import app.net.client.ApiClient;

import java.util.List;

import okhttp3.MultipartBody;

public class ComplainModelProvider extends ViewProvider<ComplainPresenter, ComplainContract.ComplainModel> {


    public ComplainModelProvider(ComplainPresenter presenter) {
        super(presenter);
    }

    @Override
    public ComplainContract.ComplainModel getContract() {
        return new ComplainContract.ComplainModel() {
            @Override
            public void postTrack(String position,String id,SimpleCallback<String> cb) {
                // Same split as the activity list: a null or empty id records only the position
                // key, otherwise position and id are sent together.
                if(id == null || id.isEmpty()){
                    ApiClient.getInstance().getService().recordStatisticKey(position).enqueue(new ApiCallback<>(cb));
                }else{
                    ApiClient.getInstance().getService().recordStatisticEvent(position,id).enqueue(new ApiCallback<>(cb));
                }
            }

            @Override
            public void uploadImages(List<MultipartBody.Part> images, SimpleCallback<List<KeyValueAppDto<String, ImageAppDto>>> cb) {
                // All parts go in one upload request; the reply pairs string keys with image data.
                ApiClient.getInstance().getService().uploadImages(images).enqueue(new ApiCallback<>(cb));
            }

            @Override
            public void fetchProjects(SimpleCallback<List<KeyValueAppDto<String, String>>> cb) {
                // The project choices come from the complaint-types call as key-value string
                // pairs, not as ProjectDto objects.
                ApiClient.getInstance().getService().getComplainTypes().enqueue(new ApiCallback<>(cb));
            }

            @Override
            public void postComplaint(String nickname, String contact, String projectId, String complainAnon, String content,SimpleCallback<String> cb) {
                // The five fields are sent in the order received, and the reply is a single string
                // message.
                ApiClient.getInstance().getService().submitComplaint(nickname, contact, projectId, complainAnon, content).enqueue(new ApiCallback<>(cb));
            }

        };
    }



}
