/*
 * Runs the complaint screen's requests: tracking, image upload, loading the project choices and
 * submitting the complaint. Upload, loading and submit each show the view's loading indicator
 * before the request and hide it in both callbacks, then pass the result on success or toast the
 * message on error. Every callback checks getView first because it may arrive after the screen is
 * gone. Project pairs are turned into ProjectDto objects before reaching the view, and the
 * presenter keeps no state of its own.
 */
package community.complain;

import com.xx.common.entity.ImageAppDto;
import com.xx.common.entity.KeyValueAppDto;
import com.xx.common.entity.ProjectDto;
import com.xx.module.community.standard.complain.ComplainActivity;

import app.base.BasePresenter;
import app.net.callback.SimpleCallback;
import app.util.LogUtils;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

public class ComplainPresenter extends BasePresenter<ComplainActivity, ComplainModelProvider, ComplainContract.ComplainActions> {

    @Override
    public ComplainContract.ComplainActions getContract() {
        return new ComplainContract.ComplainActions() {

            @Override
            public void trackEvent(String position,String id) {
                // Without a model nothing is sent; the result is only logged either way.
                if(null != model){
                    model.getContract().postTrack(position, id,new SimpleCallback<String>() {
                        @Override
                        public void onError(int code, String message) {
                            LogUtils.debug("埋点失败");
                        }

                        @Override
                        public void onSuccess(String data) {
                            LogUtils.debug("埋点成功");
                        }
                    });
                }
            }

            @Override
            public void submitImages(List<MultipartBody.Part> images) {
                if(null != model){
                    // If the view is already gone here, no indicator is shown, and the callbacks
                    // skip hiding it too.
                    if (null != getView())getView().showLoading();
                    model.getContract().uploadImages(images, new SimpleCallback<List<KeyValueAppDto<String, ImageAppDto>>>() {
                        @Override
                        public void onError(int code,String msg) {
                            if (null!= getView()){
                                getView().hideLoading();
                                ToastUtils.show(msg);
                            }
                        }

                        @Override
                        public void onSuccess(List<KeyValueAppDto<String, ImageAppDto>> data) {
                            if (null != getView()){
                                getView().hideLoading();
                                // The uploaded-image list goes to the view as returned, which may
                                // be null.
                                getView().createContract().showImages(data);
                            }
                        }
                    });
                }
            }

            @Override
            public void loadProjects() {
                if(null != model){
                    if (null != getView())getView().showLoading();
                    model.getContract().fetchProjects(new SimpleCallback<List<KeyValueAppDto<String, String>>>() {
                        @Override
                        public void onError(int code,String msg) {
                            if (null != getView()){
                                // When the view is gone, neither the toast nor the hide runs.
                                ToastUtils.show(msg);
                                getView().hideLoading();
                            }
                        }

                        @Override
                        public void onSuccess(List<KeyValueAppDto<String, String>> data) {
                            if (null != getView()){
                                getView().hideLoading();
                                // On a null list the loading indicator is hidden but showProjects
                                // is not called, so the view keeps whatever it showed before.
                                if (null != data){
                                    List<ProjectDto> list = new ArrayList<>();
                                    for (KeyValueAppDto<String, String> v : data) {
                                        // Key becomes the first constructor argument and value the
                                        // second: the pair ("k1", "v1") becomes new
                                        // ProjectDto("k1", "v1"), in server order.
                                        list.add(new ProjectDto(v.getKey(),v.getValue()));
                                    }
                                    getView().createContract().showProjects(list);
                                }
                            }
                        }
                    });
                }
            }

            @Override
            public void submitComplaint(String nickname, String contact, String projectId, String complainAnon, String content) {
                if(null != model){
                    if (null != getView())getView().showLoading();
                    model.getContract().postComplaint(nickname, contact, projectId, complainAnon, content, new SimpleCallback<String>() {
                        @Override
                        public void onError(int code,String msg) {
                            if (null!= getView()){
                                getView().hideLoading();
                                ToastUtils.show(msg);
                            }
                        }

                        @Override
                        public void onSuccess(String data) {
                            if (null!= getView()){
                                getView().hideLoading();
                                // The server's reply string is passed to the view unchanged.
                                getView().createContract().showSubmitResult(data);
                            }
                        }
                    });
                }
            }

        };
    }

    @Override
    public ComplainModelProvider createModel() {
        // The provider receives this presenter, tying the model to it.
        return new ComplainModelProvider(this);
    }



}
