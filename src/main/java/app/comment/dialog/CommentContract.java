/*
 * Declares the three roles of the comment screen's view, presenter and model split. CommentView
 * receives results to render, CommentActions takes the user's requests, and CommentApi does the
 * network work and reports back through SimpleCallback.
 */
package app.comment.dialog;

import app.net.callback.SimpleCallback;

import com.xx.common.entity.CommentAppDto;
import com.xx.common.entity.Paginable;

import java.util.List;

public interface CommentContract {
    interface CommentView {
        void showEmpty();

        /**
         * The view gets a page of comments together with hasMore, which tells it whether another
         * page can be requested.
         */
        void showComments(boolean hasMore, List<CommentAppDto> comments);

        /**
         * position lets the view update the single row that was replied to or liked.
         */
        void showReplyResult(int position, String reply);

        void showLikeResult(int position, int likeCount);

        void showLoading();

        void hideLoading();

        void finished();
    }

    /**
     * The comment id is an int in replyComment and likeComment but a String in deleteComment.
     */
    interface CommentActions {
        /**
         * 回复某评论
         *
         * @param position
         * @param commendId
         * @param content
         */
        void replyComment(int position, int commendId, String content);

        /**
         * 点赞或者取消点赞
         *
         * @param position
         * @param commentId
         */
        void likeComment(int position, int commentId);

        /**
         * 取消点赞
         */
        void setCommentLiked(boolean liked, int position);

        /**
         * 删除评论
         * @param pos
         * @param commentId
         */
        void deleteComment(int pos, String commentId);
    }

    /**
     * Every method is asynchronous and delivers its result or error through the given
     * SimpleCallback.
     */
    interface CommentApi {
        /**
         * _page selects which page of the Paginable result to fetch.
         */
        void fetchComments(int _group, int _contentId, int _page, SimpleCallback<Paginable<CommentAppDto>> _callback);

        void postComment(int _contentId, String _comment, SimpleCallback<String> _callback);

        void fetchLikeCount(int _commentId, SimpleCallback<Integer> _callback);

        void postReply(int _commentId, String _reply, SimpleCallback<String> _callback);
    }
}
