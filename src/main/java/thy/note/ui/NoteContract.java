/*
 * Declares the note detail screen's contract. NotePresenter implements NoteActions, calls NoteApi
 * on NoteModel, and pushes the results to NoteView.
 */
package thy.note.ui;

import app.net.callback.SimpleCallback;

import com.xx.common.entity.ThyNoteInfoAppDto;
import com.xx.common.entity.ThyNoteProductAppDto;

import java.util.List;

public interface NoteContract {
    interface NoteView {
        void showInfo(ThyNoteInfoAppDto info);

        void showProducts(List<ThyNoteProductAppDto> products);

        /**
         * liked is the state after the toggle; NotePresenter passes the inverse of the state it
         * was given, together with the count returned by the server.
         */
        void showLikeResult(boolean liked, int position, int likeCount);

        /**
         * NotePresenter calls this after sendComment succeeds, passing the inverse of the liked
         * flag it was given.
         */
        void showLikeState(boolean liked);

        void onDeleted();
    }

    /**
     * NotePresenter's toggleLike hands its third argument to fetchLikeCount as the note id.
     */
    interface NoteActions {
        /**
         * 加载笔记产品列表
         *
         * @param noteId
         */
        void loadProducts(int noteId);

        /**
         * 发布评论
         *
         * @param liked   true：被点赞过了
         * @param comment
         */
        void sendComment(boolean liked, String comment);

        /**
         * 加载笔记基本信息
         *
         * @param noteId
         */
        void loadNoteInfo(int noteId);

        /**
         * 删除评论
         *
         * @param noteCommentId
         */
        void deleteComment(String noteCommentId);

        /**
         * 点赞或取消点赞
         *
         * @param liked 已经被点赞过了：true，没有被点赞过：false
         */
        void toggleLike(boolean liked, int position, int likeCount);
    }

    /**
     * Every method is asynchronous and answers through SimpleCallback.
     */
    interface NoteApi {
        void fetchInfo(int noteId, SimpleCallback<ThyNoteInfoAppDto> callback);

        void fetchProducts(int noteId, SimpleCallback<List<ThyNoteProductAppDto>> callback);

        /**
         * In NoteModel this call sends the like request itself and returns the resulting count.
         */
        void fetchLikeCount(int noteId, SimpleCallback<Integer> callback);

        /**
         * Only the text is passed in; NoteModel adds a fixed type key to the request.
         */
        void submitComment(String text, SimpleCallback<String> callback);

        /**
         * 删除评论
         *
         * @param noteCommentId
         * @param callback
         */
        void deleteNoteComment(String noteCommentId, SimpleCallback<String> callback);
    }
}
