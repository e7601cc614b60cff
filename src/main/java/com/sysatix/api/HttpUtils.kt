/*
 * Turns network calls into callback or single-result form. request subscribes to a Response
 * observable and routes its outcome to an AbstractRequestCallback; a business error can trigger
 * logout and open the login screen. getResponse builds a GET or POST handler from
 * NetHandlerFactory, sends the packet, and folds every outcome into one value: a JSONObject, a
 * message String, a FailedResult, an HttpFailedResult or null. The JSONObject overload maps the
 * server's res field, and showFailedDetail shows such a value in an alert.
 */
package com.sysatix.api

import android.content.Context
import com.sysatix.GolfApplication
import com.sysatix.SystemConfig
import com.sysatix.core.liveeventbus.LiveEventBusEvent
import com.sysatix.entity.base.Response
import com.sysatix.feature.login.LoginMainActivity
import com.sysatix.net.FailedResult
import com.sysatix.net.HttpFailedResult
import com.sysatix.net.INetHandler
import com.sysatix.net.IOCancelledException
import com.sysatix.net.NetHandlerFactory
import com.sysatix.net.NetPacket
import com.sysatix.net.UnknownNetworkException
import com.sysatix.utils.Log
import com.sysatix.utils.Tools
import com.sysatix.utils.TransformerHelper
import com.sysatix.utils.UiTools

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import org.apache.http.client.ClientProtocolException
import org.apache.http.conn.ConnectTimeoutException
import org.json.JSONObject
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

object HttpUtils {
    fun <T> request(
        observable: Observable<Response<T>>,
        requestCallback: AbstractRequestCallback<T>
    ): Disposable {
        // onBefore runs at subscription. onAfter runs before onSuccess or onBizErr and, on an
        // error, before onError, so loading state is cleared before results are handled.
        return observable.compose(TransformerHelper.io_main<Response<T>>())
            .doOnSubscribe { requestCallback.onBefore() }
            .doOnError { throwable: Throwable? ->
                requestCallback.onAfter()
                // Errors reach the callback here; the subscribe error consumer below only prints
                // the stack trace.
                requestCallback.onError(throwable)
            }
            .doOnComplete { requestCallback.onAfter() }
            .subscribe({ it ->
                try {
                    requestCallback.onAfter()
                    // isSuccess picks the branch: data and msg go to onSuccess, code and msg go to
                    // onBizErr.
                    if (it.isSuccess) {
                        requestCallback.onSuccess(it.data, it.msg)
                    } else {
                        // The trailing block is handed to onBizErr and runs only if that callback
                        // invokes it. It logs the user out, posts the tab switch event with 4,
                        // then opens the login screen from the application context.
                        requestCallback.onBizErr(it.code, it.msg) {
                            GolfApplication.userViewModel.loginOut()
                            LiveEventBusEvent.postEvent<Int>(
                                "event_home_switch_tab",
                                4
                            )
                            LoginMainActivity.startActivity(
                                GolfApplication.applicationContext,
                                true
                            )
                        }
                    }
                } catch (e: Exception) {
                    // An exception thrown inside the callbacks is caught and printed here, so it
                    // never reaches the error consumer.
                    e.printStackTrace()
                }
            }) { obj: Throwable -> obj.printStackTrace() }
    }

    // The old version's net.HttpUtils, joined in for its screens and dialogs: a request through
    // the org.apache.http handlers of net/ turned into one result object the caller must
    // type-check: a JSONObject on success, a String message, a FailedResult, an HttpFailedResult,
    // or null when the request was cancelled.

    const val GET = 1
    /**
     * getResponse tests only for POST; GET or any other value builds a GET handler.
     */
    const val POST = 2
    const val STATUS_OK = "success"
    const val STATUS_EMPTY = "empty"
    const val STATUS_FAILED = "fail"

    @JvmStatic
    fun getResponse(mothed: Int, context: Context?, input: NetPacket?, url: String?): Any? {
        // Zero timeouts make the factory's default handlers be used.
        return getResponse(mothed, context, input, url, 0, 0)
    }

    @JvmStatic
    fun getResponse(
        mothed: Int,
        context: Context?,
        input: NetPacket?,
        url: String?,
        connectTimeout: Int,
        socketTimeout: Int
    ): Any? {
        // result stays null only when no branch sets it, as in the IOCancelledException case or a
        // 200 with null data.
        var result: Any? = null
        try {
            val nh = if (POST == mothed) {
                // Both timeouts must be non-zero to be used; for example, (5000, 0) falls back to
                // the default handler.
                if (connectTimeout != 0 && socketTimeout != 0) {
                    NetHandlerFactory.createPostToJson(context, connectTimeout, socketTimeout)
                } else {
                    NetHandlerFactory.createPostToJson(context)
                }
            } else {
                if (connectTimeout != 0 && socketTimeout != 0) {
                    NetHandlerFactory.createGetToJson(context, connectTimeout, socketTimeout)
                } else {
                    NetHandlerFactory.createGetToJson(context)
                }
            }
            val output = nh.doPost(input, url)
            if (null == output) {
                result = INetHandler.getCause(INetHandler.HTTP_NO_RESPOND)
            } else {
                // Any status other than 200 yields the same HTTP_NO_RESPOND cause as a null
                // output.
                if (200 == output.responseCode) {
                    val tmp = output.responseData
                    // A 200 without JSON data gives null, the same as the cancelled case.
                    result = if (null != tmp) getResponse(tmp) else null
                } else {
                    result = INetHandler.getCause(INetHandler.HTTP_NO_RESPOND)
                }
            }
        } catch (e: UnknownNetworkException) {
            result = HttpFailedResult(e.message, e)
        } catch (e: UnknownHostException) {
            // UnknownHostException and ClientProtocolException are IOException subclasses, so they
            // are caught ahead of the IOException branch to get their own messages.
            Log.e(HttpUtils::class.java, e)
            result = HttpFailedResult("无法连接，请确认网络正常（错误代码：0003）", e)
        } catch (e: ClientProtocolException) {
            Log.e(HttpUtils::class.java, e)
            result = HttpFailedResult(SystemConfig.CLIENT_PROTOCOL, e)
        } catch (e: IOCancelledException) {
            // Cancellation is only logged, leaving result null.
            Log.e(HttpUtils::class.java, e)
        } catch (e: IOException) {
            Log.d("HttpUtils getResponse Exception")
            Log.e(HttpUtils::class.java, e)
            // Socket and connect timeouts get the timeout message; every other IOException gets
            // the connection message.
            result = if (e is SocketTimeoutException || e is ConnectTimeoutException)
                HttpFailedResult("连接服务器超时，请确认网络正常（错误代码：0005）", e)
            else
                HttpFailedResult("无法连接，请确认网络正常（错误代码：0004）", e)
        } catch (e: Exception) {
            Log.e(HttpUtils::class.java, e)
            result = HttpFailedResult("请求失败，请稍候重试", e)
        }
        return result
    }

    /**
     * Maps the server's "res" field: "success" and "empty" return the JSON itself; "fail" returns
     * the "msg" text, except code "tel_registered", which returns the JSON so the caller can act
     * on it. A missing or empty "res" is treated as no response, using code -1.
     */
    @JvmStatic
    fun getResponse(tmp: JSONObject): Any? {
        // optString returns an empty string for a missing key, so a missing res reaches the first
        // branch.
        val resultStatus = tmp.optString("res")
        return if (Tools.isEmpty(resultStatus)) {
            FailedResult(-1, INetHandler.getCause(INetHandler.HTTP_NO_RESPOND))
        } else if (STATUS_OK == resultStatus || STATUS_EMPTY == resultStatus) {
            tmp
        } else if (STATUS_FAILED == resultStatus && "tel_registered" == tmp.optString("code")) {
            tmp
        } else {
            // Any unrecognized res value also lands here; for example, {"res":"x"} returns the msg
            // text, or an empty string if msg is absent.
            tmp.optString("msg")
        }
    }

    @JvmStatic
    fun showFailedDetail(context: Context, obj: Any?) {
        // FailedResult and String are shown through toString; anything else, including null and a
        // JSONObject, gets the fixed message.
        if (obj is FailedResult || obj is String) {
            UiTools.showAlert(context, obj.toString())
        } else {
            UiTools.showAlert(context, "请求失败，服务器返回异常数据，请稍候重试")
        }
    }
}
