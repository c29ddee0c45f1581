/*
 * Turns each AssistantApi request into one asynchronous call on the shared ApiClient service. The
 * caller's SimpleCallback is wrapped in an ApiCallback so that results and errors reach it. The
 * presenter passed in is handed to ViewProvider, and getContract builds a new anonymous
 * implementation on every call instead of caching one.
 */
package app.main.assistant;

import com.xx.common.widget.nps.AssistantDto;

import app.base.ViewProvider;
import app.net.client.ApiClient;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;

public class AssistantModel extends ViewProvider<MainPresenter, AssistantContract.AssistantApi> {

    public AssistantModel(MainPresenter mainPresenter) {
        super(mainPresenter);
    }


    @Override
    public AssistantContract.AssistantApi getContract() {
        return new AssistantContract.AssistantApi() {

            @Override
            public void trackEvent(String moduleId, String content, SimpleCallback<String> callback) {
                // Non-empty content sends the event together with its content; null or empty
                // content records only the module id as a key.
                if (content != null && !content.isEmpty()) {
                    ApiClient.getInstance().getService().recordStatisticEvent(moduleId, content).enqueue(new ApiCallback<String>(callback));

                }else {
                    ApiClient.getInstance().getService().recordStatisticKey(moduleId).enqueue(new ApiCallback<String>(callback));
                }
            }

            @Override
            public void fetchSettings(SimpleCallback<String> callback) {
                ApiClient.getInstance().getService().getUseTimeStatistics().enqueue(new ApiCallback<String>(callback));
            }

            @Override
            public void updateSettings(String tag, SimpleCallback<String> callback) {
                // A non-empty tag records use time under that tag; a null or empty tag reads the
                // use-time statistics instead, the same request fetchSettings sends.
                if (tag != null && !tag.isEmpty()) {
                    ApiClient.getInstance().getService().recordUseTime(tag).enqueue(new ApiCallback<String>(callback));

                }else {
                    ApiClient.getInstance().getService().getUseTimeStatistics().enqueue(new ApiCallback<String>(callback));

                }
            }

            @Override
            public void fetchAssistant(SimpleCallback<AssistantDto> callback) {
                // The questionnaire data comes back parsed as an AssistantDto for the callback.
                ApiClient.getInstance().getService().getNpsQuestionnaire().enqueue(new ApiCallback<AssistantDto>(callback));

            }

            @Override

            public void fetchDetail(String param,SimpleCallback<String> callback) {
                // Records a page statistic for param, with the same callback handling as the other
                // requests.
                ApiClient.getInstance().getService().recordPageStatistic(param).enqueue(new ApiCallback<String>(callback));

            }
        };
    }
}
