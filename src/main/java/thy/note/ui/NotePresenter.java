/*
 * Carries out the note screen's actions by calling NoteModel's api and forwarding each result to
 * the THYInfoActivity view through createContract(). Every callback checks getView() for null
 * first, so a reply that arrives after the view is gone is ignored. The like and comment requests
 * wrap the call in showLoading and hideLoading, and both of their callback paths hide the loading
 * state. Errors show the server message as a toast. loadNoteInfo must run before deleteComment,
 * because the model takes the note id for deletion from the last info request.
 */
package thy.note.ui;

import app.base.BasePresenter;
import app.net.callback.SimpleCallback;
import app.util.ToastUtils;

import com.xx.common.entity.ThyNoteInfoAppDto;
import com.xx.common.entity.ThyNoteProductAppDto;
import com.xx.module.club365.thy_info.THYInfoActivity;

import java.util.List;

public class NotePresenter extends BasePresenter<THYInfoActivity, NoteModel, NoteContract.NoteActions> {
    @Override
    public NoteContract.NoteActions getContract() {
        // A new stateless NoteActions is built on each call; the only shared state is the noteId
        // inside the model.
        return new NoteContract.NoteActions() {
            @Override
            public void loadProducts(int noteId) {
                // When there is no model, the request is skipped without any feedback.
                if (model != null) {
                    ((NoteModel) model).getContract().fetchProducts(noteId, new SimpleCallback<List<ThyNoteProductAppDto>>() {
                        @Override
                        public void onSuccess(List<ThyNoteProductAppDto> data) {
                            if (getView() != null) {
                                getView().createContract().showProducts(data);
                            }
                        }

                        @Override
                        public void onError(int errorCode, String errorMsg) {
                            if (getView() != null) {
                                // A failure is passed on as null, so showProducts must accept
                                // null.
                                getView().createContract().showProducts(null);
                            }
                        }
                    });
                }
            }

            @Override
            public void toggleLike(boolean liked, int position, int noteId) {
                if (model != null) {
                    if (getView() != null) {
                        getView().showLoading();
                    }

                    ((NoteModel) model).getContract().fetchLikeCount(noteId, new SimpleCallback<Integer>() {
                        @Override
                        public void onSuccess(Integer count) {
                            if (getView() != null) {
                                getView().hideLoading();

                                // The view receives the flipped state. For example, liked=false
                                // with a server count of 13 becomes showLikeResult(true, position,
                                // 13).
                                getView().createContract().showLikeResult(!liked, position, count);
                            }
                        }

                        @Override
                        public void onError(int errorCode, String errorMsg) {
                            if (getView() != null) {
                                getView().hideLoading();

                                // On failure the like state is not changed; only the toast
                                // appears.
                                ToastUtils.show(errorMsg);
                            }
                        }
                    });
                }
            }

            @Override
            public void loadNoteInfo(int noteId) {
                if (model != null) {

                    ((NoteModel) model).getContract().fetchInfo(noteId, new SimpleCallback<ThyNoteInfoAppDto>() {
                        @Override
                        public void onSuccess(ThyNoteInfoAppDto data) {
                            if (getView() != null) {
                                getView().createContract().showInfo(data);
                            }
                        }

                        @Override
                        public void onError(int errorCode, String errorMsg) {
                            if (getView() != null) {
                                ToastUtils.show(errorMsg);
                                // After the toast, showInfo(null) tells the view that no info
                                // arrived, so it can handle the failure.
                                getView().createContract().showInfo(null);
                            }
                        }
                    });
                }
            }

            @Override
            public void sendComment(boolean liked, String content) {
                if (model != null) {
                    if (getView() != null) {
                        getView().showLoading();
                    }

                    ((NoteModel) model).getContract().submitComment(content, new SimpleCallback<String>() {
                        @Override
                        public void onSuccess(String data) {
                            if (getView() != null) {
                                // A successful submit flips the like button: liked=true leads to
                                // showLikeState(false).
                                getView().hideLoading();

                                // 更改点赞按钮状态
                                getView().createContract().showLikeState(!liked);
                            }
                        }

                        @Override
                        public void onError(int errorCode, String errorMsg) {
                            if (getView() != null) {
                                getView().hideLoading();

                                ToastUtils.show(errorMsg);
                            }
                        }
                    });
                }
            }

            @Override
            public void deleteComment(String noteCommentId) {
                if (model != null) {
                    ((NoteModel) model).getContract().deleteNoteComment(noteCommentId, new SimpleCallback<String>() {
                        @Override
                        public void onSuccess(String data) {
                            if (getView() != null) {
                                // onDeleted carries no data; the view decides what to refresh.
                                getView().createContract().onDeleted();
                            }
                        }

                        @Override
                        public void onError(int errorCode, String errorMsg) {
                            if (getView() != null) {
                                // A failed delete leaves the view untouched apart from the toast.
                                ToastUtils.show(errorMsg);
                            }
                        }
                    });
                }
            }
        };
    }

    @Override
    public NoteModel createModel() {
        // The model is created with this presenter as its owner.
        return new NoteModel(this);
    }
}
