/*
 * Declares the three contracts that link the main screen's presenter, its view and its network
 * model. MainView lists the actions the presenter takes for the screen, AssistantView lists what
 * the screen can show, and AssistantApi lists the asynchronous requests. Each request reports its
 * result or error through a SimpleCallback.
 */
package app.main.assistant;

import com.xx.common.widget.nps.AssistantDto;

import app.net.callback.SimpleCallback;

public interface AssistantContract {


    interface MainView {


        void trackEvent(String moduleId, String content);

        void fetchData();

        void switchMode(Boolean isVisible);

        void loadAssistantInfo();

        void trackClick(String param);
    }


    interface AssistantView {
        void showMessage(String message);

        void showAssistant(AssistantDto dto);
    }


    interface AssistantApi {

        void trackEvent( String moduleId, String content, SimpleCallback<String> callback);

        void fetchSettings(SimpleCallback<String> callback);

        void updateSettings(String tag, SimpleCallback<String> callback);

        void fetchAssistant(SimpleCallback<AssistantDto> callback);

        void fetchDetail(String param,SimpleCallback<String> callback);

    }

}
