/*
 * Declares the view callbacks for the task detail flow, on top of ProgressView. It covers loading
 * the VIP task detail, sending an SMS code, checking that code and detecting whether a package is
 * installed, each as a success and failure pair.
 */
package app.download;

import com.calvilio.biz.base.ProgressView;
import com.calvilio.biz.entity.BaseEntity;
import com.calvilio.biz.entity.task.task.AllVipTaskDetail;

public interface TaskDetailContract {

    interface ViewCallback extends ProgressView<Object> {

        void onUiRefreshData(AllVipTaskDetail data);

        void onUiRefreshDataFail(String errorMessage);

        /**
         * 获取验证码结果返回
         */
        void onUiGetSmsCode(BaseEntity<Object> response);

        /**
         * 获取验证码失败
         */
        void onUiGetSmsCodeFail(String errorMessage);

        /**
         * 核实验证码成功
         */
        void onUiCheckSmsCode(BaseEntity<Object> response);

        /**
         * 核实验证码失败
         */
        void onUiCheckSmsCodeFail(String errorMessage);

        /**
         * 检测用户是否安装了指定应用成功
         */
        void onUiDetectPkgOk(boolean installed);

        /**
         * 检测用户是否安装了指定应用失败
         */
        void onUiDetectPkgFail(boolean installed);

    }
}
