/*
 * Holds app-wide constants: image size codes, media and button type codes, JSON keys and result
 * codes, storage folders, server endpoints built by joining strings, and the names used for Intent
 * extras and broadcast actions. Most URL constants are derived from SERVER_ADDR, so changing that
 * one field moves every API endpoint, but the show-site links and URL_APP_DOWNLOAD's path segment
 * are written out separately. AboutUsActivity, for example, reads _STATUS and _MSG from the server
 * reply, compares the status with RESULT_OK, and puts WEB_LOAD_URL and related flags into the
 * Intent that opens a web page.
 */
package com.elvorio.wsy;

import android.os.Environment;

/**
 * Every field is a static final constant, so the class holds no state and is never instantiated by
 * the code shown.
 */
public class GlobalConst {

    /**
     * IMG_RAW and IMG_USER_BANNER are codes for the original image and the banner; the other IMG
     * values match the number in their names.
     */
    public final static int IMG_RAW = 0;			 	// 原画
    public final static int IMG_USER_BANNER = 10;			 	// 横幅
    public final static int IMG_200 = 200;
    public final static int IMG_150 = 150;
    public final static int IMG_100 = 100;
    public final static int IMG_80 = 80;
    public final static int IMG_50 = 50;

    /**
     * The value is used as given; nothing here fixes its unit.
     */
    public final static int SLIDE_CYCLE_S 	= 5000;
    public final static int MEDIA_TYPE_IMAGE = 0;		// 图片状态
    public final static int MEDIA_TYPE_VIDEO = 1;		// 短视频状态

    /**
     * Codes 0 to 4 give each button its own value, so a new button needs a number not already
     * used.
     */
    public final static int QRCORD_ANZHUO = 0;				// 按钮安卓
    public final static int QRCORD_PINGGUO = 1;				// 按钮苹果
    public final static int QRCORD_WODE = 2;				// 按钮我的电脑
    public final static int QRCORD_TUANDAI = 3;				// 按钮团贷
    public final static int QRCORD_LIAOTIANSHI = 4;				// 按钮微教室聊天室

    /**
     * The two group kinds are told apart only by these values, so they must stay different.
     */
    public final static int GROUP_TUANDUI       = 0;        //分组：团队
    public final static int GROUP_HAOYOU       = 1;        //分组：好友

    /**
     * These are the JSON key names read from every server reply: _STATUS holds the result code and
     * _MSG the text shown when that code is not RESULT_OK.
     */
    public final static String _STATUS = "result";			// key
    public final static String _MSG = "msg";			// key

    /**
     * Result codes are strings and are compared with equals against the reply's result field, so
     * they must match the server's text exactly.
     */
    public final static String RESULT_OK         = "1";        //返回状态：正常
    public final static String RESULT_ERROR_PARAM = "-1";    //参数错误
    public final static String RESULT_ERROR_DONGJIE = "-102";  //账号冻结
    public final static String RESULT_ERROR_BUCUNZAI = "-103";  //数据不存在
    public final static String RESULT_ERROR_OTHER = "-104";  //其他错误



    /**
     * Every part of the app must use this same name to read and write the same preferences file.
     */
    public final static String PREFERENCE_NAME = "preference_wsy";//preferences名称
    /**
     * Read once, when the class is first loaded, from Environment.getExternalStorageDirectory();
     * later changes to storage are not seen.
     */
    public final static String ROOT_DIR = Environment.getExternalStorageDirectory().getAbsolutePath();
    /**
     * The leading dot in the folder name follows the usual convention for a hidden folder.
     */
    public final static String CACHE_DIR = ROOT_DIR + "/.wsy";
    /**
     * Ends with a slash so a file name can be appended directly.
     */
    public final static String DIR_TEMP = CACHE_DIR + "/temp/";

    /**
     * Ends with a slash, as YACHATMANAGE_VERSION does, so plain concatenation puts exactly one
     * separator between segments; dropping either slash would run the segments together.
     */
    public final static String SERVER_ADDR = "http://app.shopcloud.example:80/";
    public final static String YACHATMANAGE_VERSION = "YAChatManage/";
    /**
     * For example, API_QUN_LIEBIAO becomes SERVER_ADDR followed by
     * "YAChatManage/clientAPI/getGroupList".
     */
    public final static String SERVER_API = SERVER_ADDR + YACHATMANAGE_VERSION + "clientAPI/";
    /**
     * Built the same way as SERVER_API, with the resources folder in place of clientAPI.
     */
    public final static String SERVER_RESOURCE = SERVER_ADDR + YACHATMANAGE_VERSION + "resources/";
    /**
     * These two links do not use SERVER_ADDR, so changing the server address leaves them as they
     * are.
     */
    public final static String link_url="http://show.demomall.example/weixinpl/mshop/";//未购买
    /**
     * Ends with "redirect_url=", so the target address is appended as the value of that query
     * parameter.
     */
    public final static String redirect_url="http://show.demomall.example/weixinpl/common_shop/jiushop/forward.php?redirect_url=";//已经购买
    /**
     * Kept as a String, so it is used as text, for example when placed in a request.
     */
    public final static String platformId="206";//平台号

    //接口链接
    public static final String API_IMG_CROP = SERVER_API + "getCropImage";        //剪切图片
    /**
     * Each API constant is SERVER_API plus one method name and is computed once, when the class
     * loads.
     */
    public final static String API_HAOYOU_LIEBIAO = SERVER_API + "getMsgFriendList";//好友列表
    public final static String API_TUANDUI_LIEBIAO = SERVER_API + "getFriendList";//团队列表
    public final static String API_QUN_LIEBIAO = SERVER_API + "getGroupList";//群列表
    public final static String API_TUANDUI_QUN_LIEBIAO = SERVER_API + "getGroupContactList";//团队群列表
    public final static String API_QUN_ZILIAO = SERVER_API + "getGroupInfo";//群资料
    public final static String API_QUN_MINGCHENG = SERVER_API + "setGroupName";//群设置名称
    public final static String API_QUN_GONGGAO = SERVER_API + "setGroupNews";//群设置群公告
    public final static String API_QUN_JIESAN = SERVER_API + "dissolveGroup";//群解散
    public final static String API_QUN_TUICHU = SERVER_API + "outGroup";//群退出
    public final static String API_TUANDUI_QUN_SHANCHU = SERVER_API + "deleteGroupContact";//删除团队群
    public final static String API_HAOYOU_SHENQING_LIEBIAO = SERVER_API + "requestMsgFriendList";//好友申请列表
    public final static String API_YINCANG_SHOUJIHAO_4 = SERVER_API + "setPhoneHidden";//电话4位隐藏设置
    public final static String API_PENGYOUQUN_LIEBIAO = SERVER_API + "getActionList";//朋友圈列表
    public final static String API_PENGYOUQUN_GEREN = SERVER_API + "getMyActionList";//我的朋友圈
    public final static String API_PENGYOUQUN_XINGQING = SERVER_API + "getActionInfo";//朋友圈详情
    public final static String API_PENGYOUQUN_ZAN = SERVER_API + "setActionLike";//朋友圈点赞
    public final static String API_PENGYOUQUN_PINGLUN = SERVER_API + "setActionComment";//朋友圈评论
    public final static String API_PENGYOUQUN_TUPIAN_SINGLE = SERVER_API + "uploadSingleImage";//朋友圈单图片上传
    public final static String API_PENGYOUQUN_TUPIAN_MULTI = SERVER_API + "uploadMultiImage";//朋友圈多图片上传
    public final static String API_PENGYOUQUN_FABU = SERVER_API + "createAction";//朋友圈发布
    public final static String API_PENGYOUQUN_SHANCHU = SERVER_API + "removeAction";//朋友圈删除
    public final static String API_PENGYOUQUN_ACTION_DELETE = SERVER_API + "deleteActionTemp";//我的朋友圈删除
    public final static String API_PENGYOUQUN_ACTION_COUNT = SERVER_API + "getCommentCount";//朋友圈新评论数
    public final static String API_PENGYOUQUN_ACTION = SERVER_API + "getCommentList";//朋友圈新评论
    public final static String API_PINGTAI_ZAIXIAN_STATE = SERVER_API + "checkAdminKehuTime";//平台在线状态
    public final static String API_PINGTAI_PINGJIA = SERVER_API + "setPlatformZan";//平台点赞差评
    public final static String API_TAB_LIST_INFO = SERVER_API + "getTabMenuList";//tab列表
    public final static String API_TAB_INFO = SERVER_API + "getTabMenuInfo";//tab信息
    public final static String API_TONGXUNLU = SERVER_API + "getMemberFromPhoneNums";//通讯录
    public final static String API_HAOYOU_SHENQING_TONGYI = SERVER_API + "permitAddMsgFriend";//好友申请同意
    public final static String API_YONGHU_ZILIAO = SERVER_API + "getUserInfo";//用户资料
    public final static String API_TUANDUI_YONGHU_ZILIAO = SERVER_API + "getFriendInfo";//团队用户资料
    public final static String API_YIPINGBI_HAOYOU = SERVER_API + "getMsgFriendBlackList";//已屏蔽好友
    public final static String API_YIPINGBI_TUANDAI_HAOYOU = SERVER_API + "getFriendBlockList";//团贷已屏蔽好友
    public final static String API_BUKAN_PENGYOUQUAN = SERVER_API + "getMyActionBlackList";//不看他朋友圈列表
    public final static String API_USER_PORTRAIT = SERVER_API + "uploadUserPortrait";//图片上传
    public final static String API_USER_TOUXIANG = SERVER_API + "uploadUserImage";//团队用户图片上传
    public final static String API_USER_INFO = SERVER_API + "setUserInfo";//用户信息设置
    public final static String API_UPDATE_USERINFO_ONE = SERVER_API + "updateUserInfo";//变更用户重要信息
    public final static String API_APPDATA_INFO = SERVER_API + "getAppDataInfo";//设置信息请求
    public final static String API_PICTURE_UPLOAD = SERVER_API + "saveFeedBack";//建议反馈提交
    public final static String API_SPLASH_GONGGAO = SERVER_API + "getSplashInfo";//闪屏接口
    public final static String API_GET_MEMBER_BY_PHONE = SERVER_API + "getMemberByPhone";//通过手机号查询用户
    public final static String API_JIA_HAOYOU = SERVER_API + "requestAddMsgFriend";//加好友
    public final static String API_HAOYOUQUN_CHUANGJIAN = SERVER_API + "makeMsgGroup";//好友群创建
    public final static String API_TUANDUI_CHUANGJIAN = SERVER_API + "makeGroup";//团队群创建
    public final static String API_BURANGKAN_PENGYOUQUAN = SERVER_API + "setShowMeAction";//不让他看自己的朋友圈
    public final static String API_YONGHU_PINGBI = SERVER_API + "setMsgFriendBlack";        //屏蔽用户
    public final static String API_TUANDUI_YONGHU_PINGBI = SERVER_API + "setBlockFriend";        //屏蔽用户（团队）
    public final static String API_SHANCHU_PENGYOU = SERVER_API + "removeMyMsgFriend";        //删除好友
    public final static String API_BEIZHU_SHEZHI = SERVER_API + "setMsgFriendComment";    //备注
    public final static String API_LIAOTIAN_QINGKONG_FRIEND = SERVER_API + "setFriendChatNoAll"; //聊天清空
    public final static String API_LIAOTIAN_QINGKONG_GROUP = SERVER_API + "setGroupChatNoAll"; //群聊天清空
    public final static String API_QUN_TOUXIANG = SERVER_API + "uploadGroupIcon";//群图片上传
    public final static String API_TOUSU_QUN = SERVER_API + "setGroupReport";//群投诉
    public final static String API_TOUSU_YONGHU = SERVER_API + "setUserReport";//用户投诉
    public final static String API_QUN_CHENGYUAN_LIEBIAO = SERVER_API + "getGroupMember";//群成员列表
    public final static String API_QUN_HAOYOU_CHENGYUAN_TIANJIA = SERVER_API + "addDelMsgGroupUser";//群添加成员
    public final static String API_QUN_TUANDUI_CHENGYUAN_TIANJIA = SERVER_API + "addDelGroupUser";//团队群添加成员

    /**
     * Repeats the "YAChatManage/" segment as a literal instead of using YACHATMANAGE_VERSION, so
     * changing that constant does not change this link.
     */
    public final static String URL_APP_DOWNLOAD = SERVER_ADDR + "YAChatManage/App/download";

    //为webview配置
    public final static String WEB_LOAD_URL = "web_load_url";//加载的链接
    /**
     * These WEB_ keys name Intent extras for the web view screens; AboutUsActivity sets
     * WEB_LOAD_URL to the link and puts true under WEB_IF_NOHOME and WEB_IF_HIDE_TOPRIGHT_ALL.
     */
    public final static String WEB_FROM_PT = "web_from_pt";//如果来自平台为true
    public final static String WEB_TITLE = "web_title";//需要显示的标题
    public final static String WEB_IF_NOHOME = "web_if_nohome";//不需要首页功能
    public final static String WEB_IF_SHOW_BUTTOM_ALL = "web_if_show_buttom_all";//显示底部全部
    public final static String WEB_IF_HIDE_TOPRIGHT_TEXT = "web_if_hide_topright_text";//隐藏右上角文字
    public final static String WEB_IF_HIDE_TOPRIGHT_PICTURE = "web_if_hide_topright_picture";//隐藏右上角图片
    /**
     * AboutUsActivity sets this flag to true for both kinds of web screen it opens.
     */
    public final static String WEB_IF_HIDE_TOPRIGHT_ALL = "web_if_hide_topright_all";//隐藏右上角全部
    public final static String WEB_LOGINRETURN_DATA = "login_return_data";//登陆返回数据
    public final static String WEB_LOGINRETURN_URL = "login_return_url";//登陆返回url

    //WEB分享设置
    public final static String WEB_SHARE_PT_CONTENT = "web_share_pt_content";//分享文本
    /**
     * Like WEB_SHARE_PT_CONTENT, this is only a key name; the sharing screen reads the value
     * stored under it.
     */
    public final static String WEB_SHARE_PT_PICTURE= "web_share_pt_picture";//分享图片

    //广播链接
    public final static String BROADCAST_HAOYOU_LIEBIAO_REFRESH = "com.elvorio.wsy.broadcast.haoyou_liebiao_refresh";//好友列表刷新
    /**
     * The action strings all begin with the package name, which keeps them apart from other apps'
     * actions; sender and receiver must use the same constant.
     */
    public final static String BROADCAST_PENGYOUQUAN_LIEBIAO_REFRESH = "com.elvorio.wsy.broadcast.pengyouquan_liebiao_refresh";//朋友圈列表刷新
    public final static String BROADCAST_PENGYOUQUAN_GEREN_LIEBIAO_REFRESH = "com.elvorio.wsy.broadcast.pengyouquan_geren_liebiao_refresh";//朋友圈个人相关刷新
    public final static String BROADCAST_XINPENGYOU_SHENQING = "com.elvorio.wsy.broadcast.xinpengyou_shenqing";//新朋友申请
    public final static String BROADCAST_MSG_RECEIVE_ZAN = "com.elvorio.wsy.broadcast.receive_zan";//收到点赞
    public final static String BROADCAST_MSG_RECEIVE_PINGLUN = "com.elvorio.wsy.broadcast.receive_pinglun";//收到评论
    public final static String BROADCAST_WEB_CHANGEUSER = "com.elvorio.wsy.broadcast.web_changeuser";//web点登出
    public final static String BROADCAST_YONGHU_HAOYOU_PAGE_CLOSE = "com.elvorio.wsy.broadcast.yonghu_haoyou_page_close";//关闭好友相关页面
    public final static String BROADCAST_YONGHU_TUANDUI_PAGE_CLOSE = "com.elvorio.wsy.broadcast.yonghu_tuandui_page_close";//关闭团队相关页面
    public final static String BROADCAST_SUCAI_REFRESH = "com.elvorio.wsy.broadcast.sucai_refresh";//刷新素材库

    //各种页面返回列表LABEL
    public final static String IT_KEY_RETURN_RESULT_TYPE = "IT_KEY_RETURN_RESULT_TYPE";//返回结果类型
    /**
     * The IT_KEY_ values repeat their own names, so an extra stored under one key is found only by
     * reading with that same key.
     */
    public final static String IT_KEY_SUCAIKU_NOTIFY = "IT_KEY_SUCAIKU_NOTIFY";//素材库消息提示标签
    public final static String IT_KEY_SEARCH_TYPE = "IT_KEY_SEARCH_TYPE";
    public final static String IT_KEY_PAGE_TYPE = "IT_KEY_PAGE_TYPE";
    /**
     * The names alone do not fix the type of value stored, so the screen that writes an extra and
     * the screen that reads it must agree on it.
     */
    public final static String IT_KEY_ARRAY    = "IT_KEY_ARRAY";

    public final static String IT_KEY_ITEM    = "IT_KEY_ITEM";
    public final static String IT_KEY_IDX    = "IT_KEY_IDX";
    public final static String IT_KEY_FROME_TYPE    = "IT_KEY_FROME_TYPE";

    public final static String IT_KEY_TYPE    = "IT_KEY_TYPE";

    public final static String IT_KEY_NAME    = "IT_KEY_NAME";

    /**
     * The numbered keys carry no meaning of their own; their use is set entirely by the screens
     * that pass them.
     */
    public final static String IT_KEY_1    = "IT_KEY_1";
    public final static String IT_KEY_2    = "IT_KEY_2";
    public final static String IT_KEY_3    = "IT_KEY_3";
    public final static String IT_KEY_4    = "IT_KEY_4";
    public final static String IT_KEY_5    = "IT_KEY_5";
}
