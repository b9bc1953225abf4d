/*
 * Handles cloud files and folders: search, create folder, rename, delete, upload and move. Every
 * item is addressed by a datum id, and parentId places an item in the folder tree. Each method
 * builds a single Request, sends it and reports the outcome only through the listener. The list
 * result is typed with a fastjson TypeReference so its element type is kept despite erasure.
 */
package com.selvedor.phone.model;

import com.alibaba.fastjson.TypeReference;
import com.selvedor.base.model.BaseModel;
import com.selvedor.netowrk.listener.IRequestListener;
import com.selvedor.netowrk.manager.Request;
import com.selvedor.phone.bean.cloud.CloudFileBean;
import com.selvedor.phone.bean.cloud.UploadCloudFileDto;

import java.util.List;

public class CloudFileModel extends BaseModel {

    //搜索云文件
    public void getCloudFile(String parentId, int isDirectory, String datumName, IRequestListener<List<CloudFileBean>> listener) {
        // An anonymous TypeReference subclass keeps the full List<CloudFileBean> type, which
        // List.class alone could not carry. The int isDirectory is added as it is, without
        // conversion.
        new Request("/extension/datum/datums")
                .setRequestType(0)
                .addRequestMap("parentId", parentId)
                .addRequestMap("isDirectory", isDirectory)
                .addRequestMap("datumName", datumName)
                .setResponseType(new TypeReference<List<CloudFileBean>>() {
                }.getType())
                .request(listener);
    }

    //新建文件夹
    public void newFolder(String datumName, String parentId, IRequestListener<String> listener) {
        // The name and the target parent folder are the only inputs. The reply is a plain String,
        // so no created folder object comes back.
        new Request("/extension/datum/addDirectory")
                .setRequestType(1)
                .addRequestMap("parentId", parentId)
                .addRequestMap("datumName", datumName)
                .setResponseType(String.class)
                .request(listener);
    }

    //重命名
    public void renameFile(String datumName, String datumId, IRequestListener<String> listener) {
        // datumId selects the item and datumName is its new name. This uses request type 2, like
        // moveFile.
        new Request("/extension/datum/update")
                .setRequestType(2)
                .addRequestMap("datumName", datumName)
                .addRequestMap("datumId", datumId)
                .setResponseType(String.class)
                .request(listener);
    }

    //删除文件夹或者文件
    public void deleteFile(List<String> datumIds, IRequestListener<String> listener) {
        // The id list is the whole request body here. moveFile instead sends its list as the named
        // parameter datumIds, so the two calls must not be swapped.
        new Request("/extension/datum/delete")
                .setRequestType(3)
                .setRequestBody(datumIds)
                .setResponseType(String.class)
                .request(listener);
    }

    //上传云文件
    public void uploadFile(UploadCloudFileDto uploadCloudFileDto, IRequestListener<String> listener) {
        // The DTO is sent as the body as it stands, so its fields alone decide what is uploaded.
        new Request("/extension/datum/addFile")
                .setRequestType(1)
                .setRequestBody(uploadCloudFileDto)
                .setResponseType(String.class)
                .request(listener);
    }

    //移动文件
    public void moveFile(List<String> datumIds, String parentId, IRequestListener<String> listener) {
        // One parentId applies to every id in the list, so all the given items go to the same
        // folder.
        new Request("/extension/datum/moveFiles")
                .setRequestType(2)
                .addRequestMap("datumIds", datumIds)
                .addRequestMap("parentId", parentId)
                .setResponseType(String.class)
                .request(listener);
    }
}
