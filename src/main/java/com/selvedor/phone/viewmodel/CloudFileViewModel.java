/*
 * Drives cloud file browsing and editing for a UI. Each method forwards its arguments to the
 * cloud-file model with a listener. The listener writes the success value into a LiveData for that
 * operation, or the Error into the inherited errorLiveData. Listing publishes a List of
 * CloudFileBean, while folder creation, rename, delete, upload and move publish only the server's
 * String reply. Nothing here refreshes the listing after a change, so the listing has to be
 * requested again to show new state. All callbacks use setValue and therefore must arrive on the
 * main thread.
 */
package com.selvedor.phone.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.selvedor.base.viewmodel.BaseViewModel;
import com.selvedor.netowrk.bean.Error;
import com.selvedor.netowrk.listener.IRequestListener;
import com.selvedor.phone.bean.cloud.CloudFileBean;
import com.selvedor.phone.bean.cloud.UploadCloudFileDto;
import com.selvedor.phone.model.CloudFileModel;

import java.util.List;

public class CloudFileViewModel extends BaseViewModel<CloudFileModel, Error> {

    /**
     * Holds only the latest listing; each getCloudFile response replaces the whole list rather
     * than adding to it.
     */
    private final MutableLiveData<List<CloudFileBean>> cloudFileLiveData = new MutableLiveData<>();
    private final MutableLiveData<String> newFolderLiveData = new MutableLiveData<>();
    private final MutableLiveData<String> renameFileLiveData = new MutableLiveData<>();
    private final MutableLiveData<String> deleteFileLiveData = new MutableLiveData<>();
    private final MutableLiveData<String> uploadFileLiveData = new MutableLiveData<>();
    private final MutableLiveData<String> moveFileLiveData = new MutableLiveData<>();

    public MutableLiveData<List<CloudFileBean>> getCloudFileLiveData() {
        return cloudFileLiveData;
    }

    public MutableLiveData<String> getNewFolderLiveData() {
        return newFolderLiveData;
    }

    public MutableLiveData<String> getRenameFileLiveData() {
        return renameFileLiveData;
    }

    public MutableLiveData<String> getDeleteFileLiveData() {
        return deleteFileLiveData;
    }

    public MutableLiveData<String> getUploadFileLiveData() {
        return uploadFileLiveData;
    }

    public MutableLiveData<String> getMoveFileLiveData() {
        return moveFileLiveData;
    }

    /**
     * Builds a fresh CloudFileModel for the base class; every method below calls it through the
     * inherited model field.
     */
    @Override
    protected CloudFileModel createModel() {
        return new CloudFileModel();
    }

    /**
     * parentId, the isDirectory int flag and datumName are passed through unchanged; any filtering
     * they imply happens in the model, not here.
     */
    public void getCloudFile(String parentId, int isDirectory, String datumName) {
        model.getCloudFile(parentId, isDirectory, datumName, new IRequestListener<List<CloudFileBean>>() {
            @Override
            public void onSuccess(List<CloudFileBean> data) {
                cloudFileLiveData.setValue(data);
            }

            @Override
            public void onFailure(Error error) {
                errorLiveData.setValue(error);
            }
        });
    }

    /**
     * The new folder is created under parentId; only the server's String reply is published, not a
     * CloudFileBean for the folder.
     */
    public void newFolder(String datumName, String parentId) {
        model.newFolder(datumName, parentId, new IRequestListener<String>() {
            @Override
            public void onSuccess(String data) {
                newFolderLiveData.setValue(data);
            }

            @Override
            public void onFailure(Error error) {
                errorLiveData.setValue(error);
            }
        });
    }

    public void renameFile(String datumName, String datumId) {
        model.renameFile(datumName, datumId, new IRequestListener<String>() {
            @Override
            public void onSuccess(String data) {
                renameFileLiveData.setValue(data);
            }

            @Override
            public void onFailure(Error error) {
                errorLiveData.setValue(error);
            }
        });
    }

    /**
     * The whole id list goes to the model in a single call with one listener, so the result is
     * reported for the batch rather than per id.
     */
    public void deleteFile(List<String> datumIds) {
        model.deleteFile(datumIds, new IRequestListener<String>() {
            @Override
            public void onSuccess(String data) {
                deleteFileLiveData.setValue(data);
            }

            @Override
            public void onFailure(Error error) {
                errorLiveData.setValue(error);
            }
        });
    }

    /**
     * The dto is forwarded as is; uploadFileLiveData receives the server's String reply, not a
     * description of the stored file.
     */
    public void uploadFile(UploadCloudFileDto dto) {
        model.uploadFile(dto, new IRequestListener<String>() {
            @Override
            public void onSuccess(String data) {
                uploadFileLiveData.setValue(data);
            }

            @Override
            public void onFailure(Error error) {
                errorLiveData.setValue(error);
            }
        });
    }

    /**
     * Moves every id in datumIds under parentId in one model call; like delete, the result covers
     * the batch as a whole.
     */
    public void moveFile(List<String> datumIds, String parentId) {
        model.moveFile(datumIds, parentId, new IRequestListener<String>() {
            @Override
            public void onSuccess(String data) {
                moveFileLiveData.setValue(data);
            }

            @Override
            public void onFailure(Error error) {
                errorLiveData.setValue(error);
            }
        });
    }
}
