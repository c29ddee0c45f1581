/*
 * Loads a privilege's comments page by page, submits comments and replies, and reports comments.
 * Each action passes the request to the model's contract and forwards the result to the view's
 * contract. Paging state is shared across loadComments calls: a refresh resets it, each call
 * advances the page before it requests, and a failure steps the page back. Every callback checks
 * getView() for null before it touches the view, so a result that arrives after the view is gone
 * changes no UI.
 */
package app.privilege.comment;

import app.base.BasePresenter;
import app.net.callback.SimpleCallback;
import app.util.ToastUtils;
import com.xx.common.entity.Paginable;
import com.xx.common.entity.PrivilegeCommentAppDto;
import java.util.List;

public class PrivilegeCommentPresenter extends BasePresenter<CommentSheetFragment,CommentPresenter,
        CommentContract.CommentActions>{

    /**
     * Last page requested. It is 0 until the first request, and the page numbers sent start at 1.
     */
    private int currentPage=0;
    private int pageSize=10;
    /**
     * Starts at 1 so the first call passes the page check. Each successful response then replaces
     * it with the server's page total.
     */
    private int totalPages=1;

    @Override
    public CommentContract.CommentActions getContract() {
        return new CommentContract.CommentActions() {

            @Override
            public void loadComments(boolean refresh,int privilegeId) {
                if(model!=null){
                    // a refresh restarts paging from the first page
                    if(refresh){
                        currentPage=0;
                        totalPages=1;
                    }
                    // Example: after a response that reports 3 total pages has been loaded as page
                    // 3, the next non-refresh call fails this test. It tells the view paging is
                    // finished instead of sending a request.
                    if(currentPage<totalPages){
                        // Incremented before the request, so a refresh sends page 1 and each later
                        // call sends the page after the last one requested.
                        currentPage++;
                        if(refresh&&getView()!=null){
                            getView().createContract().showLoading();
                        }
                        model.getContract().loadComments(privilegeId, currentPage, pageSize, new SimpleCallback<Paginable<PrivilegeCommentAppDto>>() {
                            @Override
                            public void onSuccess(Paginable<PrivilegeCommentAppDto> paginable) {
                                if(refresh&&getView()!=null){
                                    getView().createContract().hideLoading();
                                }
                                // A null page leaves totalPages as it was, and nothing is shown,
                                // but currentPage has already advanced past that page.
                                if(getView()!=null&&paginable!=null){
                                    totalPages=paginable.getTotalPage();
                                    List<PrivilegeCommentAppDto> list=paginable.getList();
                                    getView().createContract().showComments(refresh,list,paginable.getTotalCount());
                                }
                            }

                            @Override
                            public void onError(int code, String msg) {
                                // Rolling back lets the next call request the same page again
                                // rather than skipping it.
                                currentPage--;
                                if(refresh&&getView()!=null){
                                    getView().createContract().hideLoading();
                                }
                            }
                        });
                    }else{
                        if(getView()!=null){
                            getView().createContract().finished();
                        }
                    }
                }
            }

            @Override
            public void submitComment(int parentId,Integer replyId,String content) {
                if(model!=null){
                    model.getContract().submitComment(parentId, replyId, content, new SimpleCallback<String>() {
                        @Override
                        public void onSuccess(String data) {
                            if(getView()!=null){
                                getView().createContract().onSubmitSuccess();
                            }
                        }

                        @Override
                        public void onError(int code, String msg) {
                            if(getView()!=null){
                                ToastUtils.show(msg);
                            }
                        }
                    });
                }
            }

            @Override
            public void reportComment(int commentId,int position,String content) {
                if(model!=null){
                    model.getContract().reportComment(commentId, content, new SimpleCallback<String>() {
                        @Override
                        public void onSuccess(String code) {
                            if(getView()!=null){
                                // position is never sent to the model. It is only echoed back to
                                // the view together with the string the report request returned.
                                getView().createContract().onReportSuccess(position,code);
                            }
                        }

                        @Override
                        public void onError(int code, String msg) {
                            if(getView()!=null){
                                ToastUtils.show(msg);
                            }
                        }
                    });
                }
            }
        };
    }

    @Override
    public CommentPresenter createModel() {
        return new CommentPresenter(this);
    }
}
