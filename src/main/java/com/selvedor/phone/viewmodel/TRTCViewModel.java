/*
 * Puts room and scene requests behind LiveData for a screen to observe. Joining, leaving and
 * closing a room each report success on their own LiveData. Only joinRoom sends its failure to a
 * dedicated joinRoomErrorLiveData rather than the inherited errorLiveData. The eight open/close
 * toggles for anchor, board, screen and AR all write their returned SceneBean into one shared
 * sceneLiveData, so an observer sees the latest scene state without knowing which toggle produced
 * it.
 */
package com.selvedor.phone.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.selvedor.base.viewmodel.BaseViewModel;
import com.selvedor.netowrk.bean.Error;
import com.selvedor.netowrk.listener.IRequestListener;
import com.selvedor.phone.bean.SceneBean;
import com.selvedor.phone.model.TRTCModel;

public class TRTCViewModel extends BaseViewModel<TRTCModel, Error> {

    /**
     * Set by joinRoom with the scene returned on entering the room. It is kept apart from
     * sceneLiveData, so a later toggle does not overwrite the join result.
     */
    private final MutableLiveData<SceneBean> joinRoomLiveData = new MutableLiveData<>();
    /**
     * Kept separate from the inherited errorLiveData so that a failed join can be handled
     * differently from a failed leave, close or toggle.
     */
    private final MutableLiveData<Error> joinRoomErrorLiveData = new MutableLiveData<>();
    private final MutableLiveData<String> leaveRoomLiveData = new MutableLiveData<>();
    private final MutableLiveData<String> closeRoomLiveData = new MutableLiveData<>();

    /**
     * Single sink for all eight toggle responses. LiveData keeps only the latest value, so if two
     * toggles answer in quick succession, an observer that was not active in between sees only the
     * second response.
     */
    private final MutableLiveData<SceneBean> sceneLiveData = new MutableLiveData<>();

    @Override
    protected TRTCModel createModel() {
        return new TRTCModel();
    }

    /**
     * Getters return the MutableLiveData instances themselves, so views observe the same objects
     * that the callbacks write to.
     */
    public MutableLiveData<SceneBean> getJoinRoomLiveData() {
        return joinRoomLiveData;
    }

    public MutableLiveData<Error> getJoinRoomErrorLiveData() {
        return joinRoomErrorLiveData;
    }

    public MutableLiveData<String> getLeaveRoomLiveData() {
        return leaveRoomLiveData;
    }

    public MutableLiveData<String> getCloseRoomLiveData() {
        return closeRoomLiveData;
    }

    public MutableLiveData<SceneBean> getSceneLiveData() {
        return sceneLiveData;
    }

    /**
     * Both outcomes go to join-specific holders, so a failure from this method never appears on
     * errorLiveData.
     */
    public void joinRoom(Integer roomId) {
        model.joinRoom(roomId, new IRequestListener<SceneBean>() {
            @Override
            public void onSuccess(SceneBean data) {
                joinRoomLiveData.setValue(data);
            }

            @Override
            public void onFailure(Error error) {
                joinRoomErrorLiveData.setValue(error);
            }
        });
    }

    /**
     * Unlike joinRoom, a failed leave is reported on the shared errorLiveData, mixed in with
     * toggle and close failures.
     */
    public void leaveRoom(Integer roomId, String userId) {
        model.leaveRoom(roomId, userId, new IRequestListener<String>() {
            @Override
            public void onSuccess(String data) {
                leaveRoomLiveData.setValue(data);
            }

            @Override
            public void onFailure(Error error) {
                errorLiveData.setValue(error);
            }
        });
    }

    /**
     * No room id or user id is passed from here; the model call receives only the listener.
     */
    public void closeRoom() {
        model.closeRoom(new IRequestListener<String>() {
            @Override
            public void onSuccess(String data) {
                closeRoomLiveData.setValue(data);
            }

            @Override
            public void onFailure(Error error) {
                errorLiveData.setValue(error);
            }
        });
    }

    /**
     * openAnchor is the only toggle that takes an argument, the videoPeopleId. Its SceneBean lands
     * on sceneLiveData like the other seven, and setValue requires the listener to be called on
     * the main thread.
     */
    public void openAnchor(String videoPeopleId) {
        model.openAnchor(videoPeopleId, new IRequestListener<SceneBean>() {
            @Override
            public void onSuccess(SceneBean data) {
                sceneLiveData.setValue(data);
            }

            @Override
            public void onFailure(Error error) {
                errorLiveData.setValue(error);
            }
        });
    }

    /**
     * Writes to the same sceneLiveData as openAnchor, so a view tells open from closed only by the
     * SceneBean contents, not by which holder fired.
     */
    public void closeAnchor() {
        model.closeAnchor(new IRequestListener<SceneBean>() {
            @Override
            public void onSuccess(SceneBean data) {
                sceneLiveData.setValue(data);
            }

            @Override
            public void onFailure(Error error) {
                errorLiveData.setValue(error);
            }
        });
    }

    public void openBoard() {
        model.openBoard(new IRequestListener<SceneBean>() {
            @Override
            public void onSuccess(SceneBean data) {
                sceneLiveData.setValue(data);
            }

            @Override
            public void onFailure(Error error) {
                errorLiveData.setValue(error);
            }
        });
    }

    public void closeBoard() {
        model.closeBoard(new IRequestListener<SceneBean>() {
            @Override
            public void onSuccess(SceneBean data) {
                sceneLiveData.setValue(data);
            }

            @Override
            public void onFailure(Error error) {
                errorLiveData.setValue(error);
            }
        });
    }

    public void openScreen() {
        model.openScreen(new IRequestListener<SceneBean>() {
            @Override
            public void onSuccess(SceneBean data) {
                sceneLiveData.setValue(data);
            }

            @Override
            public void onFailure(Error error) {
                errorLiveData.setValue(error);
            }
        });
    }

    public void closeScreen() {
        model.closeScreen(new IRequestListener<SceneBean>() {
            @Override
            public void onSuccess(SceneBean data) {
                sceneLiveData.setValue(data);
            }

            @Override
            public void onFailure(Error error) {
                errorLiveData.setValue(error);
            }
        });
    }

    public void openAR() {
        model.openAR(new IRequestListener<SceneBean>() {
            @Override
            public void onSuccess(SceneBean data) {
                sceneLiveData.setValue(data);
            }

            @Override
            public void onFailure(Error error) {
                errorLiveData.setValue(error);
            }
        });
    }

    public void closeAR() {
        model.closeAR(new IRequestListener<SceneBean>() {
            @Override
            public void onSuccess(SceneBean data) {
                sceneLiveData.setValue(data);
            }

            @Override
            public void onFailure(Error error) {
                errorLiveData.setValue(error);
            }
        });
    }
}
