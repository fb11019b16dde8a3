/*
 * Blocking HTTP helpers for task submission, package checks, task cancel, client settings,
 * redirect following and file upload. Each request method first installs ApiClient's OkHttpClient
 * into the shared OkGo instance, then sends a synchronous request, parses the body with GsonUtils
 * and closes the response in finally. Failures are printed and turn into a null result, so callers
 * must handle null.
 */
package app.download;

import android.content.Context;
import android.text.TextUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.calvilio.biz.entity.BaseEntity;
import com.calvilio.biz.entity.task.task.AllClientEnv;
import com.calvilio.biz.entity.task.task.AllVipTaskDetail;
import com.calvilio.biz.entity.task.task.ReqSubmitCollectData;
import com.calvilio.biz.entity.task.task.UploadFileResult;

import java.io.File;
import java.io.IOException;
import java.util.List;
import okhttp3.OkHttpClient;
import okhttp3.Response;

public class TaskApi {


    /**
     * Text fields send their id and value, and image fields send their id and upload code as a
     * string. Null lists and null entries are skipped.
     */
    public static BaseEntity<Object> submitCollect(int taskId, List<AllVipTaskDetail.CollectEntity> editEntities, List<AllVipTaskDetail.CollectEntity> uploadEntities) {
        OkHttpClient taskHttpConfig = ApiClient.getInstance().getHttpClient();
        // OkGo is a process-wide singleton, so every call resets its client before building a
        // request.
        OkGo.getInstance().setOkHttpClient(taskHttpConfig);
        String url = String.format(ApiUrls.TaskUrls.collectSubmit, taskId);

        ReqSubmitCollectData reqSubmitCollectData = new ReqSubmitCollectData();
        if (editEntities != null) {
            for (AllVipTaskDetail.CollectEntity collectEntity : editEntities) {
                if (collectEntity != null) {
                    reqSubmitCollectData.addText(collectEntity.getId(), collectEntity.getValue());
                }
            }
        }
        if (uploadEntities != null) {
            for (AllVipTaskDetail.CollectEntity collectEntity : uploadEntities) {
                if (collectEntity != null) {
                    reqSubmitCollectData.addImg(collectEntity.getId(), "" + collectEntity.getUploadCode());
                }
            }
        }
        Response response = null;
        try {
            response = ((PostRequest) OkGo.post(url).upJson(GsonUtils.toJson2(reqSubmitCollectData)))
                    .execute();
            if (response.body() != null) {
                return GsonUtils.fromJson2(response.body().string(), BaseEntity.class);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (response != null) {
                response.close();
            }
        }
        return null;
    }

    public static BaseEntity<Object> checkPackage(int taskId, String pkg, String md5) {
        // Empty or null values become "", so the query always carries both the pkg and md5
        // parameters.
        if (TextUtils.isEmpty(pkg)) {
            pkg = "";
        }
        if (TextUtils.isEmpty(md5)) {
            md5 = "";
        }
        OkHttpClient taskHttpConfig = ApiClient.getInstance().getHttpClient();
        OkGo.getInstance().setOkHttpClient(taskHttpConfig);
        // The request goes to the taskClose URL with the task id formatted into it.
        String url = String.format(ApiUrls.TaskUrls.taskClose, taskId);
        Response response = null;
        try {
            response = ((GetRequest) ((GetRequest) OkGo.get(url).params("pkg", pkg, new boolean[0]))
                    .params("md5", md5, new boolean[0]))
                    .execute();
            // Any exception, including a missing body, is caught below and gives null.
            return GsonUtils.fromJson2(response.body().string(), BaseEntity.class);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (response != null) {
                response.close();
            }
        }
        return null;
    }

    public static BaseEntity<Object> fetchEntity(int taskId) {
        OkHttpClient taskHttpConfig = ApiClient.getInstance().getHttpClient();
        OkGo.getInstance().setOkHttpClient(taskHttpConfig);
        // The request is a plain GET on the taskCancel URL for this task.
        String url = String.format(ApiUrls.TaskUrls.taskCancel, taskId);
        BaseEntity<Object> entity = null;
        Response response = null;
        try {
            response = OkGo.get(url).execute();
            entity = GsonUtils.fromJson2(response.body().string(), BaseEntity.class);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (response != null) {
                response.close();
            }
        }
        return entity;
    }

    public static AllClientEnv fetchClientEnv() {
        OkHttpClient taskHttpConfig = ApiClient.getInstance().getHttpClient();
        OkGo.getInstance().setOkHttpClient(taskHttpConfig);
        AllClientEnv entity = null;
        Response response = null;
        try {
            // Fetches the client environment settings with the shared client and no parameters.
            response = OkGo.get(ApiUrls.clientEnv).execute();
            entity = GsonUtils.fromJson2(response.body().string(), AllClientEnv.class);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (response != null) {
                response.close();
            }
        }
        return entity;
    }

    // Follows up to 10 redirects, stopping at the first 200/206 response
    public static String resolveRedirect(Context context, String url) {
        String currentUrl = url;
        for (int i = 0; i < 10; i++) {
            PathResult.PathInfo redirectResult = RedirectResolver.resolveRedirect(context, currentUrl);
            // A null result from the resolver ends the loop and keeps the last URL reached.
            if (redirectResult == null) {
                break;
            }
            if (redirectResult.code == 200 || redirectResult.code == 206) {
                currentUrl = redirectResult.url;
                break;
            } else {
                currentUrl = redirectResult.url;
            }
        }
        // If a step returned a PathInfo with a null url, the original URL is returned.
        return currentUrl != null ? currentUrl : url;
    }


    public static UploadFileResult uploadFile(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return null;
        }
        OkHttpClient configInfo = ApiClient.getInstance().getHttpClient();
        OkGo.getInstance().setOkHttpClient(configInfo);

        File file = new File(filePath);
        // File.lastModified is 0 when the file does not exist. It is sent as updateTime.
        long updateTime = file.lastModified();
        // The extension is the text after the last dot, for example png for a.png. A name with no
        // dot, such as photo, uses the whole name, because lastIndexOf gives -1 and the substring
        // starts at 0.
        String ext = file.getName().substring(file.getName().lastIndexOf(".") + 1);
        // The MD5 is computed from the absolute path string as passed to Md5Utils.
        String md5 = Md5Utils.md5(file.getAbsolutePath());
        File copyFile = new File(file.getParentFile(), md5 + "." + ext);

        // The upload sends a copy named after the MD5 in the same directory, and finally deletes
        // that copy on success or failure.
        FileUtils.copyFile(file, copyFile);
        Response response = null;
        try {
            response = ((PostRequest) ((PostRequest) ((PostRequest) OkGo.post(ApiUrls.userUpload).params("file", copyFile))
                    .params("updateTime", updateTime, new boolean[0]))
                    .params("zone", "task", new boolean[0]))
                    .execute();
            if (response.body() != null) {
                return GsonUtils.fromJson2(response.body().string(), UploadFileResult.class);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (response != null) {
                response.close();
            }
            copyFile.delete();
        }
        return null;
    }
}
