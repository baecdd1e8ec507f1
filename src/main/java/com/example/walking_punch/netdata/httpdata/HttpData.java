/*
 * Sends the app's server requests and hands each parsed reply to the caller's Observer. Nearly
 * every public method takes a string, passes it through RUtil.publicEncrypt, wraps the result in a
 * UTF-8 text body, calls the matching APIService method, maps the reply with HttpResultFunc and
 * schedules it with setSubscribe. HttpResultFunc unwraps BaseHttpResult: a code other than 200
 * becomes an ApiException in onError, and otherwise the attr payload goes to onNext. setSubscribe
 * runs the request on the io scheduler and delivers callbacks on the Android main thread. The
 * APIService proxy is built once when the class initializes, and getInstance hands out one lazily
 * created shared instance.
 */
package com.example.walking_punch.netdata.httpdata;

import com.example.walking_punch.base.BaseHttpResult;
import com.example.walking_punch.bean.ActivateBean;
import com.example.walking_punch.bean.AdvertisingBean;
import com.example.walking_punch.bean.AnswerBean;
import com.example.walking_punch.bean.AnswerResultBean;
import com.example.walking_punch.bean.BaseBean;
import com.example.walking_punch.bean.CardBean;
import com.example.walking_punch.bean.CardDetailBean;
import com.example.walking_punch.bean.DialBeginBean;
import com.example.walking_punch.bean.DifferChangeBean;
import com.example.walking_punch.bean.DifferClockBean;
import com.example.walking_punch.bean.DifferSoonerBean;
import com.example.walking_punch.bean.FarmBean;
import com.example.walking_punch.bean.FeedBackMsgBean;
import com.example.walking_punch.bean.FinanceDetailBean;
import com.example.walking_punch.bean.FriendBean;
import com.example.walking_punch.bean.GoldBean;
import com.example.walking_punch.bean.HistoryBean;
import com.example.walking_punch.bean.HomeAnalysisBean;
import com.example.walking_punch.bean.HomeAnalysisNumberBean;
import com.example.walking_punch.bean.HomeBean;
import com.example.walking_punch.bean.InviteBean;
import com.example.walking_punch.bean.LuckyBean;
import com.example.walking_punch.bean.MeBean;
import com.example.walking_punch.bean.MoreTaskBean;
import com.example.walking_punch.bean.MyChallengeBean;
import com.example.walking_punch.bean.MyDrawBean;
import com.example.walking_punch.bean.PrenticeBean;
import com.example.walking_punch.bean.QuestionsBean;
import com.example.walking_punch.bean.RedDrawBean;
import com.example.walking_punch.bean.RedDrawDetailBean;
import com.example.walking_punch.bean.SportsBean;
import com.example.walking_punch.bean.StepsAwardBean;
import com.example.walking_punch.bean.StepsNumberBean;
import com.example.walking_punch.bean.TaskBean;
import com.example.walking_punch.bean.TestBean;
import com.example.walking_punch.bean.UpdateBean;
import com.example.walking_punch.bean.WalkChallengeBean;
import com.example.walking_punch.bean.WeightBean;
import com.example.walking_punch.bean.WithDrawRecordBean;
import com.example.walking_punch.bean.WithdrawBean;
import com.example.walking_punch.constant.RUtil;
import com.example.walking_punch.netdata.api.APIService;
import com.example.walking_punch.netdata.api.CacheProviders;
import com.example.walking_punch.netdata.retrofit.ApiException;
import com.example.walking_punch.netdata.retrofit.RetrofitUtils;
import com.example.walking_punch.utils.FileUtil;
import com.example.walking_punch.utils.LogUtil;
import com.example.walking_punch.utils.ToastUtil;

import io.rx_cache.internal.RxCache;

import java.io.File;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.http.PartMap;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 接口调用方法类
 */

public class HttpData extends RetrofitUtils {



    /**
     * Read once during class initialization. It must stay declared above providers: static fields
     * initialize in textual order, so if it were moved below, providers would be built while this
     * field was still null.
     */
    private static File cacheDirectory = FileUtil.getCacheDirectory();
    /**
     * RxCache provider for the CacheProviders interface, persisting into cacheDirectory. It is
     * built eagerly when HttpData initializes, so any exception thrown while building it surfaces
     * as an ExceptionInInitializerError on first use of the class.
     */
    private static final CacheProviders providers = new RxCache.Builder()
            .persistence(cacheDirectory)
            .using(CacheProviders.class);

    /**
     * A single Retrofit-generated APIService shared by every request method and by subclasses.
     * getRetrofit is called once here, so all requests in this class use that one Retrofit
     * instance's configuration.
     */
    protected static final APIService service = getRetrofit().create(APIService.class);

    /**
     * Initialization-on-demand holder. The JVM initializes this nested class, and so constructs
     * INSTANCE, only when getInstance first reads it. Class initialization is thread-safe, so
     * concurrent first calls still share one object without explicit locking.
     */
    private static class SingletonHolder {
        private static final HttpData INSTANCE = new HttpData();
    }

    /**
     * Returns the same HttpData on every call. Calling this static method first triggers
     * HttpData's own static initialization, so cacheDirectory, providers and service exist before
     * any request method can run.
     */
    public static HttpData getInstance() {
        return SingletonHolder.INSTANCE;
    }

    //-----------------------------开始---------------------------------------

    /**
     * 测试
     */
    public void getTestBean(String data, Observer<TestBean> subscriber) {
        // Logs the caller's raw argument before RUtil.publicEncrypt is applied, so the log line
        // shows the original string, not what is actually sent.
        LogUtil.d("==--", data);
        // RequestBody.create encodes the string with the charset named in the media type, so the
        // string returned by publicEncrypt goes out as UTF-8 bytes. Every string-taking method
        // below builds its body exactly this way.
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(data));
        // map applies HttpResultFunc to each reply, so onNext receives the unwrapped TestBean and
        // a non-200 code arrives as an ApiException in onError. setSubscribe starts the call
        // immediately and keeps no Subscription.
        setSubscribe(service.getTestBean(body).map(new HttpResultFunc<TestBean>()), subscriber);

    }

    /**
     * 激活接口
     */
    public void getSplash(String data, Observer<ActivateBean> subscriber) {
        // Same logging as getTestBean: the plain data string is written out before it passes
        // through publicEncrypt.
        LogUtil.d("==--", data);
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(data));
        // The observer receives the ActivateBean taken from the reply's attr. Nothing in this
        // method stores it, so whatever state activation produces is the caller's to keep.
        setSubscribe(service.getSplash(body).map(new HttpResultFunc<ActivateBean>()), subscriber);
    }

    /**
     * 首页数据
     */
    public void getHome(String data, Observer<HomeBean> subscriber) {
        // The request is asynchronous, so this method returns before the request is even sent. The
        // HomeBean reaches the observer later, on the main thread.
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(data));
        setSubscribe(service.getHome(body).map(new HttpResultFunc<HomeBean>()), subscriber);
    }

    /**
     * 首页抽奖
     */
    public void getHomeLottery(String data, Observer<GoldBean> subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(data));
        // GoldBean is shared with the other reward-style calls below. When the server's message
        // contains the gold-coin word, HttpResultFunc also shows that message as a tip before
        // onNext runs.
        setSubscribe(service.getHomeLottery(body).map(new HttpResultFunc<GoldBean>()), subscriber);
    }

    /**
     * 首页随机抽奖
     */
    public void getRandom(String data, Observer<GoldBean> subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(data));
        // Each call creates a fresh HttpResultFunc. The inner class is non-static, so every
        // instance holds a reference to this HttpData object.
        setSubscribe(service.getRandom(body).map(new HttpResultFunc<GoldBean>()), subscriber);
    }

    /**
     * 首页兑换
     */
    public void getExchange(String data, Observer<GoldBean> subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(data));
        // Calls are not deduplicated. Invoking this twice sends two independent requests, and each
        // observer receives its own result or error.
        setSubscribe(service.getExchange(body).map(new HttpResultFunc<GoldBean>()), subscriber);
    }

    /**
     * 首页领取奖励
     */
    public void getAward(String data, Observer<GoldBean> subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(data));
        // A reply is a success only when its code is exactly 200. For example, code 0 or 201 is
        // still turned into an ApiException, and this observer's onError runs instead of onNext.
        setSubscribe(service.getAward(body).map(new HttpResultFunc<GoldBean>()), subscriber);
    }

    /**
     * 首页步数更新
     */

    public void getStepsUpdate(String data, Observer<BaseBean> subscriber) {
        // Replies with no specific payload are typed as BaseBean. If the server's attr is null,
        // RxJava 1 passes null to onNext rather than failing.
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(data));
        setSubscribe(service.getStepsUpdate(body).map(new HttpResultFunc<BaseBean>()), subscriber);
    }

    /**
     * 步道赛 过关斩将步数
     */
    public void getSteps(String data, Observer<WalkChallengeBean> subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(data));
        // A reply that cannot be converted into BaseHttpResult fails before HttpResultFunc runs,
        // and that failure reaches onError directly.
        setSubscribe(service.getSteps(body).map(new HttpResultFunc<WalkChallengeBean>()), subscriber);
    }

    /**
     * 报名
     */
    public void getStpsApply(String data, Observer<BaseBean> subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(data));
        // The caller learns of a failed registration only through onError, because a non-200 code
        // never reaches onNext.
        setSubscribe(service.getStpsApply(body).map(new HttpResultFunc<BaseBean>()), subscriber);
    }

    /**
     * 我的过关斩将
     */
    public void getMySteps(String data, Observer<MyChallengeBean> subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(data));
        // Same pipeline as the calls above; the caller receives a MyChallengeBean on success.
        setSubscribe(service.getMySteps(body).map(new HttpResultFunc<MyChallengeBean>()), subscriber);
    }

    /**
     * 首页任务
     */
    public void getTask(String data, Observer<TaskBean> subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(data));
        // The APIService method here is named task, not getTask, so renaming either side needs
        // this call updated to match.
        setSubscribe(service.task(body).map(new HttpResultFunc<TaskBean>()), subscriber);
    }

    /**
     * 首页金币加成
     */
    public void getClock(String data, Observer<GoldBean> subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(data));
        // A GoldBean reply, so a gold-coin message in a successful reply is shown as a tip before
        // onNext.
        setSubscribe(service.getClock(body).map(new HttpResultFunc<GoldBean>()), subscriber);
    }

    /**
     * 绑定手机
     */

    public void getBingPhone(String data, Observer<BaseBean> subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(data));
        // The body holds only the string returned by publicEncrypt. This method adds no form
        // fields or extra headers, so everything the server needs must already be inside data.
        setSubscribe(service.getBingPhone(body).map(new HttpResultFunc<BaseBean>()), subscriber);
    }

    /**
     * 发送验证码
     */

    public void getCode(String data, Observer<BaseBean> subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(data));
        // Returns as soon as the request is scheduled. Whether a code was actually sent is known
        // only once onNext or onError fires.
        setSubscribe(service.getCode(body).map(new HttpResultFunc<BaseBean>()), subscriber);
    }

    /**
     * 获取步数目标
     */

    public void getTargetStep(String data, Observer<StepsNumberBean> subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(data));
        // Reads the goal as a StepsNumberBean, while getSettingSteps writes it. The two requests
        // are independent, so if both are fired together they can complete in either order.
        setSubscribe(service.getTargetStep(body).map(new HttpResultFunc<StepsNumberBean>()), subscriber);
    }

    /**
     * 设置步数目标
     */
    public void getSettingSteps(String data, Observer<BaseBean> subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(data));
        // The goal value must already be encoded in data; this method passes it through
        // publicEncrypt unchanged.
        setSubscribe(service.getSettingSteps(body).map(new HttpResultFunc<BaseBean>()), subscriber);
    }

    /**
     * 领取步数奖励
     */

    public void getAwardSteps(String data, Observer<StepsAwardBean> subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(data));
        // The award arrives as a StepsAwardBean rather than the plain GoldBean used by most reward
        // calls, so observers for the two are not interchangeable.
        setSubscribe(service.getAwardSteps(body).map(new HttpResultFunc<StepsAwardBean>()), subscriber);
    }

    /**
     * 个人中心首页
     */
    public void getMeIndex(String data, Observer<MeBean> subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(data));
        // Errors thrown by HttpResultFunc on the io thread are carried across by observeOn, so
        // onError also runs on the main thread and may touch views.
        setSubscribe(service.getMeIndex(body).map(new HttpResultFunc<MeBean>()), subscriber);
    }

    /**
     * 添加微信
     */

    public void getAddCode(String data, Observer<BaseBean> subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(data));
        // Success carries only a BaseBean, so the caller must rely on the callback it chose, not
        // on the payload, to know which action completed.
        setSubscribe(service.getAddCode(body).map(new HttpResultFunc<BaseBean>()), subscriber);
    }

    /**
     * 意见反馈
     */
    public void getFeedBack(String data, Observer<BaseBean> subscriber) {
        // Feedback text is logged in plain form before publicEncrypt, as in getTestBean and
        // getSplash; these three are the only methods here that log their input.
        LogUtil.d("==--", data);
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(data));
        setSubscribe(service.getFeedBack(body).map(new HttpResultFunc<BaseBean>()), subscriber);
    }

    /**
     * 幸运转盘
     */

    public void getLucky(String data, Observer<LuckyBean> subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(data));
        // The reply is unwrapped to a LuckyBean. This request is independent of getLuckyData and
        // getLuckyExtra.
        setSubscribe(service.getLucky(body).map(new HttpResultFunc<LuckyBean>()), subscriber);
    }

    /**
     * 转盘数据
     */
    public void getLuckyData(String data, Observer<DialBeginBean> subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(data));
        // getLuckyData and getLuckyExtra are separate requests, and this class does not order
        // them. A caller that depends on one result must wait for its onNext before issuing the
        // next request.
        setSubscribe(service.getLuckyData(body).map(new HttpResultFunc<DialBeginBean>()), subscriber);
    }

    /**
     * 转盘开始
     */
    public void getLuckyExtra(String data, Observer<GoldBean> subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(data));
        // The reply is a GoldBean, so a gold-coin message in it is shown as a tip automatically.
        setSubscribe(service.getLuckyExtra(body).map(new HttpResultFunc<GoldBean>()), subscriber);
    }

    /**
     * 提现
     */
    public void getWithdraw(String data, Observer<WithdrawBean> subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(data));
        // HttpResultFunc only shows messages containing the gold-coin word, so a withdrawal
        // message without that word is not displayed here and must be surfaced by the observer.
        setSubscribe(service.getWithdraw(body).map(new HttpResultFunc<WithdrawBean>()), subscriber);
    }

    /**
     * 提现规则有多少钱
     */
    public void getUserWithDraw(String data, Observer<GoldBean> subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(data));
        // Despite the method name, the reply type is GoldBean, the same type used by the reward
        // calls.
        setSubscribe(service.getUserWithDraw(body).map(new HttpResultFunc<GoldBean>()), subscriber);
    }

    /**
     * 绑定支付宝
     */
    public void getBindAli(String data, Observer<BaseBean> subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(data));
        // Same string-body pipeline; the observer receives a BaseBean on success.
        setSubscribe(service.getBindAli(body).map(new HttpResultFunc<BaseBean>()), subscriber);
    }

    /**
     * 提现记录
     */

    public void getWithDrawRecord(String data, Observer<WithDrawRecordBean> subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(data));
        // Any paging must be carried inside data, because this method adds nothing to the request.
        setSubscribe(service.getWithDrawRecord(body).map(new HttpResultFunc<WithDrawRecordBean>()), subscriber);
    }

    /**
     * 任务领取
     */

    public void getTaskGather(String data, Observer<GoldBean> subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(data));
        // Task rewards share GoldBean, so one observer type can handle the replies of
        // getTaskGather, getGoldDouble and getSigninDouble.
        setSubscribe(service.getTaskGather(body).map(new HttpResultFunc<GoldBean>()), subscriber);
    }

    /**
     * 任务金币翻倍
     */
    public void getGoldDouble(String data, Observer<GoldBean> subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(data));
        // Each call is a separate request; if a doubling depends on an earlier reward, the caller
        // has to sequence the two requests.
        setSubscribe(service.getGoldDouble(body).map(new HttpResultFunc<GoldBean>()), subscriber);
    }

    /**
     * 签到金币加倍
     */
    public void getSigninDouble(String data, Observer<GoldBean> subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(data));
        // A failed doubling shows no tip, because the gold-coin message check runs only after the
        // code has been confirmed as 200.
        setSubscribe(service.getSigninDouble(body).map(new HttpResultFunc<GoldBean>()), subscriber);
    }

    /**
     * 收支明细
     */
    public void getAccountDetails(String data, Observer<FinanceDetailBean> subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(data));
        // The reply arrives as a FinanceDetailBean. Any filters or page numbers must be encoded
        // into the data string.
        setSubscribe(service.getAccountDetails(body).map(new HttpResultFunc<FinanceDetailBean>()), subscriber);
    }

    /**
     * 目标卡片
     */

    public void getHomeCard(String data, Observer<CardBean> subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(data));
        // Target card data arrives as a CardBean; getTargetDetail below returns the separate
        // CardDetailBean.
        setSubscribe(service.getHomeCard(body).map(new HttpResultFunc<CardBean>()), subscriber);
    }

    /**
     * 消息列表
     */
    public void getFeedBackMsg(String data, Observer<FeedBackMsgBean> subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(data));
        // The message list arrives as a FeedBackMsgBean and has no connection to getFeedBack,
        // which only submits.
        setSubscribe(service.getFeedBackMsg(body).map(new HttpResultFunc<FeedBackMsgBean>()), subscriber);
    }

    /**
     * 目标详情
     */
    public void getTargetDetail(String data, Observer<CardDetailBean> subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(data));
        // The reply is unwrapped to a CardDetailBean. Which target it concerns is decided entirely
        // by the contents of data.
        setSubscribe(service.getTargetDetail(body).map(new HttpResultFunc<CardDetailBean>()), subscriber);
    }

    /**
     * 目标打卡金币加成
     */
    public void getTargetClock(String data, Observer<GoldBean> subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(data));
        // A GoldBean reply, so a successful gold-coin message is shown as a tip before onNext.
        setSubscribe(service.getTargetClock(body).map(new HttpResultFunc<GoldBean>()), subscriber);
    }

    /**
     * 种植数据
     */
    public void getFarmList(String data, Observer<FarmBean> subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(data));
        // Each farm call from here through getFarmProp issues exactly one request. Any sequence
        // the farm screen needs, such as sowing before gathering, is enforced by callers and not
        // here.
        setSubscribe(service.getFarmList(body).map(new HttpResultFunc<FarmBean>()), subscriber);
    }

    /**
     * 种植
     */
    public void getFarmSow(String data, Observer<GoldBean> subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(data));
        // The planting result comes back as a GoldBean, so any gold-coin message in it is shown as
        // a tip.
        setSubscribe(service.getFarmSow(body).map(new HttpResultFunc<GoldBean>()), subscriber);
    }

    /**
     * 收金币看作物
     */
    public void getFarmGather(String data, Observer<BaseBean> subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(data));
        // Only a BaseBean comes back, so any gathered amount is not available to the observer
        // unless the server puts it in attr.
        setSubscribe(service.getFarmGather(body).map(new HttpResultFunc<BaseBean>()), subscriber);
    }

    /**
     * 种子种植广告
     */
    public void getFarmSeed(String data, Observer<BaseBean> subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(data));
        // Same pipeline; success yields a BaseBean.
        setSubscribe(service.getFarmSeed(body).map(new HttpResultFunc<BaseBean>()), subscriber);
    }

    /**
     * 种子成熟广告
     */
    public void getFarmMature(String data, Observer<GoldBean> subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(data));
        // The reply is a GoldBean, unlike getFarmSeed just above, which yields a BaseBean.
        setSubscribe(service.getFarmMature(body).map(new HttpResultFunc<GoldBean>()), subscriber);
    }

    /**
     * 道具广告
     */
    public void getFarmProp(String data, Observer<GoldBean> subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(data));
        // Prop rewards also arrive as a GoldBean.
        setSubscribe(service.getFarmProp(body).map(new HttpResultFunc<GoldBean>()), subscriber);
    }

    /**
     * 目标结算
     */
    public void getTargetPerfect(String data, Observer<GoldBean> subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(data));
        // A settlement reply that contains the gold-coin word triggers the tip on its own; the
        // caller only needs to handle the GoldBean.
        setSubscribe(service.getTargetPerfect(body).map(new HttpResultFunc<GoldBean>()), subscriber);
    }

    /**
     * 看广告金币加成
     */
    public void getDifferClock(String data, Observer<DifferClockBean> subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(data));
        // DifferClockBean, DifferSoonerBean and DifferChangeBean are distinct reply types, so
        // these three calls are not interchangeable even though their bodies are built the same
        // way.
        setSubscribe(service.getDifferClock(body).map(new HttpResultFunc<DifferClockBean>()), subscriber);
    }

    /**
     * 看广告加速
     */
    public void getDifferSooner(String data, Observer<DifferSoonerBean> subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(data));
        // Returns a DifferSoonerBean through onNext.
        setSubscribe(service.getDifferSooner(body).map(new HttpResultFunc<DifferSoonerBean>()), subscriber);
    }

    /**
     * 看广告替身
     */
    public void getDifferReplace(String data, Observer<DifferChangeBean> subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(data));
        // Returns a DifferChangeBean through onNext.
        setSubscribe(service.getDifferReplace(body).map(new HttpResultFunc<DifferChangeBean>()), subscriber);
    }

    /**
     * 存图看广告
     */
    public void getDifferSaveImage(String data, Observer<BaseBean> subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(data));
        // Success yields only a BaseBean.
        setSubscribe(service.getDifferSaveImage(body).map(new HttpResultFunc<BaseBean>()), subscriber);
    }

    /**
     * 答题接口
     */
    public void getAnswer(String data, Observer<AnswerBean> subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(data));
        // The answer submission reply is unwrapped to an AnswerBean.
        setSubscribe(service.getAnswer(body).map(new HttpResultFunc<AnswerBean>()), subscriber);
    }

    /**
     * 题目
     */
    public void getAnswerData(String data, Observer<QuestionsBean> subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(data));
        // Questions arrive as a QuestionsBean. getAnswerData, getAnswerResult and getAnswerReward
        // are separate calls with no shared state in this class, so the caller carries any
        // question or answer identifiers between them inside data.
        setSubscribe(service.getAnswerData(body).map(new HttpResultFunc<QuestionsBean>()), subscriber);
    }

    /**
     * 答题结果
     */
    public void getAnswerResult(String data, Observer<AnswerResultBean> subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(data));
        // The result arrives as an AnswerResultBean.
        setSubscribe(service.getAnswerResult(body).map(new HttpResultFunc<AnswerResultBean>()), subscriber);
    }

    /**
     * 答题奖励
     */
    public void getAnswerReward(String data, Observer<GoldBean> subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(data));
        // The reward arrives as a GoldBean, so a gold-coin message is shown as a tip.
        setSubscribe(service.getAnswerReward(body).map(new HttpResultFunc<GoldBean>()), subscriber);
    }

    /**
     * 上报
     */
    public void getAnswerPhysical(String data, Observer<BaseBean> subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(data));
        // The reported values must already be inside data; the reply is a BaseBean.
        setSubscribe(service.getAnswerPhysical(body).map(new HttpResultFunc<BaseBean>()), subscriber);

    }

    /**
     * 邀请红包
     */
    public void getInviteRed(String data, Observer<InviteBean> subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(data));
        // The invite red packet arrives as an InviteBean.
        setSubscribe(service.getInviteRed(body).map(new HttpResultFunc<InviteBean>()), subscriber);
    }

    /**
     * 邀请函分享
     */

    public void getInvitationShare(String data, Observer<BaseBean> subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(data));
        // Share and withdraw for the invitation each return only a BaseBean, so the outcome is
        // signalled solely by which callback runs.
        setSubscribe(service.getInvitationShare(body).map(new HttpResultFunc<BaseBean>()), subscriber);
    }

    /**
     * 邀请函提现
     */

    public void getInvitationWithdraw(String data, Observer<BaseBean> subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(data));
        // Same BaseBean-only reply as getInvitationShare.
        setSubscribe(service.getInvitationWithdraw(body).map(new HttpResultFunc<BaseBean>()), subscriber);
    }

    /**
     * 体育报名信息和参赛人详情
     */
    public void getSports(String data, Observer<SportsBean> subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(data));
        // Both the registration info and the participant details arrive in one SportsBean reply.
        setSubscribe(service.getSports(body).map(new HttpResultFunc<SportsBean>()), subscriber);
    }

    /**
     * 更新性别和生日
     */

    public void getUpdateSex(String data, Observer<BaseBean> subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(data));
        // Sex and birthday must both be encoded into data; this method sends them as a single
        // body.
        setSubscribe(service.getUpdateSex(body).map(new HttpResultFunc<BaseBean>()), subscriber);
    }

    /**
     * 报名提现
     */

    public void getSportsApply(String data, Observer<BaseBean> subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(data));
        // A failed apply reaches onError as an ApiException carrying the server's full result.
        setSubscribe(service.getSportsApply(body).map(new HttpResultFunc<BaseBean>()), subscriber);
    }

    /**
     * 福利司抽奖和体育饭
     */

    public void getSportsGather(String data, Observer<GoldBean> subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(data));
        // The reply is a GoldBean, so a successful reward message containing the gold-coin word is
        // shown as a tip.
        setSubscribe(service.getSportsGather(body).map(new HttpResultFunc<GoldBean>()), subscriber);
    }

    /**
     * 发财司相关
     */

    public void getRedDraw(String data, Observer<RedDrawBean> subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(data));
        // Draw data arrives as a RedDrawBean; the following calls up to getMyDaw belong to the
        // same group.
        setSubscribe(service.getRedDraw(body).map(new HttpResultFunc<RedDrawBean>()), subscriber);
    }

    /**
     * 加入活动
     */
    public void getRedDrawJoin(String data, Observer<BaseBean> subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(data));
        // Joining returns only a BaseBean.
        setSubscribe(service.getRedDrawJoin(body).map(new HttpResultFunc<BaseBean>()), subscriber);
    }

    /**
     * 详情
     */

    public void getRedDetail(String data, Observer<RedDrawDetailBean> subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(data));
        // Details arrive as a RedDrawDetailBean, separate from the RedDrawBean summary returned by
        // getRedDraw.
        setSubscribe(service.getRedDetail(body).map(new HttpResultFunc<RedDrawDetailBean>()), subscriber);
    }

    /**
     * 开奖金币加成
     */
    public void getRedDrawAdd(String data, Observer<BaseBean> subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(data));
        // The bonus request returns a BaseBean, so a gold-coin message still triggers the tip
        // whenever the code is 200.
        setSubscribe(service.getRedDrawAdd(body).map(new HttpResultFunc<BaseBean>()), subscriber);
    }

    /**
     * 获取抽奖次数
     */
    public void getAddDrawTimes(String data, Observer<BaseBean> subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(data));
        // The draw-count result is signalled only by which callback fires; the payload type
        // carries no count field of its own.
        setSubscribe(service.getAddDrawTimes(body).map(new HttpResultFunc<BaseBean>()), subscriber);
    }

    /**
     * 我的抽奖
     */
    public void getMyDaw(String data, Observer<MyDrawBean> subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(data));
        // The observer receives a MyDrawBean. The APIService method keeps the same name as this
        // one, getMyDaw.
        setSubscribe(service.getMyDaw(body).map(new HttpResultFunc<MyDrawBean>()), subscriber);
    }

    /**
     * 收徒信息
     */
    public void getInvite(String data, Observer<PrenticeBean> subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(data));
        // Apprentice info arrives as a PrenticeBean.
        setSubscribe(service.getInvite(body).map(new HttpResultFunc<PrenticeBean>()), subscriber);
    }

    /**
     * 我的好友
     */

    public void getMyFriend(String data, Observer<FriendBean> subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(data));
        // The friend list arrives as a FriendBean; any paging must be inside data.
        setSubscribe(service.getMyFriend(body).map(new HttpResultFunc<FriendBean>()), subscriber);
    }

    /**
     * 唤醒徒弟
     */
    public void getInviteWakeup(String data, Observer<BaseBean> subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(data));
        // The wake-up request returns only a BaseBean.
        setSubscribe(service.getInviteWakeup(body).map(new HttpResultFunc<BaseBean>()), subscriber);
    }

    /**
     * 智囊团领取
     */
    public void getRedPacket(String data, Observer<GoldBean> subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(data));
        // The reply is a GoldBean, handled like the other reward calls.
        setSubscribe(service.getRedPacket(body).map(new HttpResultFunc<GoldBean>()), subscriber);
    }

    /**
     * 绑定微信
     */

    public void getBingWx(String data, Observer<BaseBean> subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(data));
        // Binding returns a BaseBean. A non-200 code reaches onError with the whole result inside
        // the ApiException.
        setSubscribe(service.getBingWx(body).map(new HttpResultFunc<BaseBean>()), subscriber);
    }

    /**
     * 提醒设置
     */

    public void getRemindSetting(String data, Observer<BaseBean> subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(data));
        // The reminder settings must be fully encoded in data.
        setSubscribe(service.getRemindSetting(body).map(new HttpResultFunc<BaseBean>()), subscriber);
    }

    /**
     * 更新app
     */
    public void getUpdateApp(String data, Observer<UpdateBean> subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(data));
        // The update check arrives as an UpdateBean. Like every call here, it runs once per
        // invocation, with no retry added in this method.
        setSubscribe(service.getUpdateApp(body).map(new HttpResultFunc<UpdateBean>()), subscriber);
    }


    /**
     * 活动轮播数据
     */
    public void getAdvertising(String data, Observer<AdvertisingBean> subscriber) {

        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(data));
        // The banner data arrives as an AdvertisingBean.
        setSubscribe(service.getAdvertising(body).map(new HttpResultFunc<AdvertisingBean>()), subscriber);
    }

    /**
     * 统计编辑任务
     */
    public void getUpdateTask(String data, Observer<BaseBean> subscriber) {

        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(data));
        // Only the outcome is reported, as a BaseBean.
        setSubscribe(service.getUpdateTask(body).map(new HttpResultFunc<BaseBean>()), subscriber);
    }

    /**
     * 更多任务列表
     */
    public void getMoreTask(String data, Observer<MoreTaskBean> subscriber) {

        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(data));
        // The task list arrives as a MoreTaskBean, while getMoreTaskDetail below returns only a
        // BaseBean.
        setSubscribe(service.getMoreTask(body).map(new HttpResultFunc<MoreTaskBean>()), subscriber);
    }

    /**
     * 更多任务数据
     */
    public void getMoreTaskDetail(String data, Observer<BaseBean> subscriber) {

        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(data));
        // Same pipeline; success yields a BaseBean.
        setSubscribe(service.getMoreTaskDetail(body).map(new HttpResultFunc<BaseBean>()), subscriber);
    }

    /**
     * 图片上传
     */

    public void PhotoUpload(@PartMap Map<String, RequestBody> params, Observer<BaseBean> subscriber) {

        // Unlike the string-based methods, this one does not call publicEncrypt: the caller's
        // parts map goes to service as given. The @PartMap on this parameter is not read by
        // Retrofit, which inspects only APIService's methods.
        setSubscribe(service.PhotoUpload(params).map(new HttpResultFunc<BaseBean>()), subscriber);
    }

    /**
     * 上传文本
     */
    public void getUpLoadText(String data, Observer<BaseBean> subscriber) {

        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(data));
        // The text is sent through publicEncrypt, unlike the parts sent by PhotoUpload.
        setSubscribe(service.getUpLoadText(body).map(new HttpResultFunc<BaseBean>()), subscriber);
    }

    /**
     * 体重
     */
    public void getSettingWeight(String data, Observer<BaseBean> subscriber) {

        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(data));
        // This call writes the weight, while getWeight below reads it. If both are fired together,
        // they can complete in either order.
        setSubscribe(service.getSettingWeight(body).map(new HttpResultFunc<BaseBean>()), subscriber);
    }

    /**
     * Reads weight data and delivers it as a WeightBean.
     */
    public void getWeight(String data, Observer<WeightBean> subscriber) {

        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(data));
        // Same body construction and scheduling as the other string-based calls.
        setSubscribe(service.getWeight(body).map(new HttpResultFunc<WeightBean>()), subscriber);
    }

    /**
     * 历史记录
     */
    public void getHistoryData(String data, Observer<HistoryBean> subscriber) {

        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(data));
        // History arrives as a HistoryBean; any date range must be carried inside data.
        setSubscribe(service.getHistoryData(body).map(new HttpResultFunc<HistoryBean>()), subscriber);
    }

    /**
     * 统计数据（今日、周、月、个人承诺）
     */
    public void getAnalyNumber(String data, Observer<HomeAnalysisNumberBean> subscriber) {

        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(data));
        // The figures arrive as a HomeAnalysisNumberBean.
        setSubscribe(service.getAnalyNumber(body).map(new HttpResultFunc<HomeAnalysisNumberBean>()), subscriber);
    }

    /**
     * 数据详情
     */
    public void getAnalysis(String data, Observer<HomeAnalysisBean> subscriber) {

        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(data));
        // Detailed data arrives as a HomeAnalysisBean.
        setSubscribe(service.getAnalysis(body).map(new HttpResultFunc<HomeAnalysisBean>()), subscriber);
    }

    //-----------------------------结束---------------------------------------

    /**
     * 用来统一处理Http的resultCode,并将HttpResult的Data部分剥离出来返回给subscriber
     *
     * @param <T> Subscriber真正需要的数据类型，也就是Data部分的数据类型
     */

    private class HttpResultFunc<T> implements Func1<BaseHttpResult<T>, T> {
        /**
         * Runs inside map on the io scheduler thread, because map sits upstream of the observeOn
         * added by setSubscribe. Anything thrown here is caught by RxJava's map operator and
         * delivered to the observer's onError.
         */
        @Override
        public T call(BaseHttpResult<T> httpResult) {
            // Logs the whole result through its toString before any check, so failed replies are
            // logged as well.
            LogUtil.d("httpData", "测试解雇" + httpResult);
            // Any code other than exactly 200 stops here. ApiException receives the whole result,
            // so the code and message remain available in onError, and no tip is shown for a
            // failed reply. Example: code 401 throws, while code 200 continues.
            if (httpResult.getCode() != 200) {
                throw new ApiException(httpResult);
            }
            // Only successful replies reach this check. Example: a message reading 签到成功+50金币
            // contains the word and is shown as a tip before the data returns, while a message
            // reading ok is not shown. A null message would throw NullPointerException here, which
            // map also routes to onError.
            if (httpResult.getMessage().contains("金币")) {
                ToastUtil.showTip(null, httpResult.getMessage());
            }
            // Only the attr payload goes on to onNext, so observers never see the code or message
            // of a successful reply.
            return httpResult.getAttr();
        }
    }


    /**
     * Static and generic, so any Observable can be scheduled this way, including ones not produced
     * by service. Calling subscribe starts the work at once. The returned Subscription is
     * discarded, so this method gives no handle for cancelling a request.
     */
    public static <T> void setSubscribe(Observable<T> o, Observer<T> observer) {
        // Source emissions, including the HTTP call and the HttpResultFunc mapping, run on the io
        // scheduler. observeOn then moves onNext, onError and onCompleted to the Android main
        // thread, so observers may update views directly.
        o.subscribeOn(Schedulers.io())//在Io线程里进行加载
                .subscribeOn(Schedulers.newThread())//订阅在新的线程
                .observeOn(AndroidSchedulers.mainThread())//回调到主线程
                .subscribe(observer);
    }
}
