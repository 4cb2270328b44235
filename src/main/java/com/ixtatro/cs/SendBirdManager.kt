/*
 * Keeps one process-wide Sendbird chat and Desk session for either the picker or the shopper side
 * of the app. init stores the variant and flags and starts SendbirdChat, SendbirdUIKit and
 * SendBirdDesk. It then checks the user on the backend through RestClientManager, creating the
 * user and customer or registering a push token. connect chains a UIKit connection, Desk
 * authentication and customer custom fields before it reports onConnected or onNotConnected, and
 * getChannelIntent builds on it to find or create an order's group channel. Every backend and chat
 * user id carries a "p_" or "s_" prefix taken from applicationVariant, and until init runs the
 * PICKER default decides that prefix.
 */
package com.ixtatro.cs

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.widget.Toast
import com.ixtatro.cs.ApplicationVariant.PICKER
import com.ixtatro.cs.ApplicationVariant.SHOPPER
import com.ixtatro.cs.channel.SendBirdGroupChannelActivity
import com.ixtatro.cs.channel.SendBirdGroupChannelFragment
import com.ixtatro.cs.common.DataCache
import com.ixtatro.cs.webcalls.RestClientManager
import com.ixtatro.cs.webcalls.SendBirdConnectCallback
import com.ixtatro.cs.webcalls.models.SendBirdIdRequest
import com.ixtatro.cs.webcalls.models.SendBirdNicknameRequest
import com.ixtatro.cs.webcalls.models.SendBirdUserModel
import com.ixtatro.cs.webcalls.models.SendBirdUserRequest
import com.sendbird.android.SendbirdChat
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.InitResultHandler
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.params.GroupChannelCreateParams
import com.sendbird.android.params.InitParams
import com.sendbird.android.params.UserUpdateParams
import com.sendbird.android.user.User
import com.sendbird.desk.android.SendBirdDesk
import com.sendbird.desk.android.Ticket
import com.sendbird.ixtatro.R
import com.sendbird.uikit.SendbirdUIKit
import com.sendbird.uikit.adapter.SendbirdUIKitAdapter
import com.sendbird.uikit.fragments.ChannelFragment
import com.sendbird.uikit.interfaces.UserInfo
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object SendBirdManager {

    /**
     * Only init assigns this. It picks the id prefix, the channel member and the Desk "app" field.
     */
    var applicationVariant : ApplicationVariant = PICKER
        private set
    /**
     * connectDesk reads this as the token for SendBirdDesk.authenticate, and init is the only
     * place that assigns it.
     */
    private var accessToken : String? = null
    /**
     * Read by onDeskAuthenticated for the "User_SmilesSDK" field and for the first half of
     * "market-type".
     */
    var isSmiles = false
        private set
    /**
     * Appended after an underscore in the Desk "market-type" field. For example, isSmiles false
     * with "MarketPlace" gives "ShopperApp_MarketPlace".
     */
    private var marketType = "MarketPlace"

    val tickets = ArrayList<Ticket>()
    val closedTickets = ArrayList<Ticket>()

    /**
     * Filled only by findChannelWithOrder, keyed by the order id as a string, and checked before
     * any network lookup.
     */
    private val groupsCache = DataCache<GroupChannel>(30000L)
    private val groupsHash = HashSet<GroupChannel>()

    @JvmStatic
    val activeChannelUrls = mutableListOf<String>()

    @JvmStatic
    var isSendBirdInitialized = false

    @JvmStatic
    fun addToken(context: Context, token: String?, userId: String, callback:GeneralCallback?){
        val sendbirdUserId = createUserIdForUserInfo(userId, applicationVariant)
        RestClientManager.getInstance(context).addToken(token, sendbirdUserId, object : Callback<SendBirdUserModel> {
            override fun onFailure(call: Call<SendBirdUserModel>, t: Throwable) { }
            override fun onResponse(call: Call<SendBirdUserModel>, response: Response<SendBirdUserModel>) {
                if (response.body() != null){
                    callback?.onActionComplete()
                }
            }
        })
    }

    @JvmStatic
    fun connect(userId : String, callback: SendBirdConnectCallback) {
        try {
            SendbirdUIKit.connect { user, e -> onConnectResult(callback, user, e) }
        } catch (e: Exception) {
            callback.onNotConnected()
        }
    }

    @Throws(Exception::class)
    private fun connectDesk(user : User?, callback: SendBirdConnectCallback) {
        user?.let {
            SendBirdDesk.authenticate(it.userId, accessToken) { e -> onDeskAuthenticated(callback, e) }
        }
    }

    /**
     * Registers the prefixed id as a customer. The response body is read but not used.
     */
    private fun createCustomer(context: Context, user: UserInfo){
        val sendbirdUserId = createUserIdForUserInfo(user.userId, applicationVariant)
        RestClientManager.getInstance(context).createCustomer(SendBirdIdRequest(sendbirdUserId), object:
            Callback<SendBirdUserModel> {
            override fun onFailure(call: Call<SendBirdUserModel>, t: Throwable) { }
            override fun onResponse(call: Call<SendBirdUserModel>, response: Response<SendBirdUserModel>) {
                response.body()
            }
        })
    }

    /**
     * nickname and profileUrl are force-unwrapped, so a UserInfo that returns null for either
     * throws NullPointerException before any request is sent. A push token is registered only
     * after creation returns a body and the token is non-empty.
     */
    private fun createUser(context: Context, user: UserInfo, token: String?){
        val sendbirdUserId = createUserIdForUserInfo(user.userId, applicationVariant)
        val nickname = user.nickname!!
        val profileUrl = user.profileUrl!!
        RestClientManager.getInstance(context).createUser(SendBirdUserRequest(sendbirdUserId, nickname, profileUrl), object : Callback<SendBirdUserModel> {
            override fun onFailure(call: Call<SendBirdUserModel>, t: Throwable) { }
            override fun onResponse(call: Call<SendBirdUserModel>, response: Response<SendBirdUserModel>) {
                if (response.body() != null) {
                    if (!TextUtils.isEmpty(token))
                        addToken(context, token, user.userId, null)
                }
            }
        })
    }

    @JvmStatic
    fun createChannel(userId : Long, orderId : Long, onCreated : (GroupChannel?) -> Unit){
        val params = GroupChannelCreateParams()
        val userList = listOf(createUserIdForChannel(userId, applicationVariant))
        params.userIds = userList
        params.channelUrl = "order-${orderId}"
        params.name = "Order: $orderId"

        params.isDistinct = false
        params.isPublic = true
        GroupChannel.createChannel(params) { channel, e ->
            if (e == null) {
                // The orderId metadata is written asynchronously, and onCreated below does not
                // wait for that write to finish.
                channel!!.createMetaData(mapOf(Pair("orderId", orderId.toString()))) { map, metaDataError ->
                    onChannelMetaDataCreated(map, metaDataError)
                }
                onCreated(channel)
            } else {
                onCreated(null)
            }
        }
    }

    @JvmStatic
    fun disconnect(context: Context, token: String, idLoggingIn: String, idLoggingOut: String, callback:GeneralCallback) {
        //Delete previous
        deleteToken(context, token, idLoggingOut, idLoggingIn, callback)
    }

    /**
     * Parameter order differs from disconnect, but both name the ids by role, so the token removed
     * belongs to idLoggingOut with the variant's prefix.
     */
    private fun deleteToken(context: Context, token: String, idLoggingOut: String, idLoggingIn: String, callback: GeneralCallback) {
        val userId = createUserIdForUserInfo(idLoggingOut, applicationVariant)
        RestClientManager.getInstance(context).deleteToken(userId, object : Callback<SendBirdUserModel> {
            // On a network failure the callback still fires, but SendbirdChat.disconnect is
            // skipped, so the chat connection stays up.
            override fun onFailure(call: Call<SendBirdUserModel>, t: Throwable) {
                notifyActionComplete(callback)
            }
            override fun onResponse(call: Call<SendBirdUserModel>, response: Response<SendBirdUserModel>) {
                response.body()
                // Any HTTP response, including error statuses, leads on to the SDK disconnect.
                disconnectUser(callback)
            }
        })
    }

    private fun disconnectUser(callback: GeneralCallback) {
        // The callback runs only after the SDK disconnect handler completes.
        SendbirdChat.disconnect { callback.onActionComplete() }
    }

    private fun notifyActionComplete(callback: GeneralCallback) {
        callback.onActionComplete()
    }

    @JvmStatic
    private fun getUser(context: Context, user: UserInfo, token: String?){
        // Like createUser and addToken, the lookup prefix follows the
        // variant.
        val identification = (if (applicationVariant == PICKER) "p_" else "s_") + user.userId

        // With Retrofit, a non-2xx status gives a null body. So an existing user takes the first
        // branch, and a status such as not found leads to creating both the user and the customer.
        RestClientManager.getInstance(context).getUser(identification, object : Callback<SendBirdUserModel> {
            override fun onFailure(call: Call<SendBirdUserModel>, t: Throwable) { }
            override fun onResponse(call: Call<SendBirdUserModel>, response: Response<SendBirdUserModel>) {
                val model = response.body()
                if (model != null) {
                    if (!TextUtils.isEmpty(token))
                        addToken(context, token, user.userId, null)

                    if (TextUtils.isEmpty(model.nickname) && !TextUtils.isEmpty(user.nickname))
                        // The id passed here is already prefixed, because updateUser sends its
                        // userId unchanged.
                        updateUser(context, user.nickname!!, identification)
                } else {
                    createUser(context, user, token)
                    createCustomer(context, user)
                }
            }
        })
    }

    /**
     * userId is sent as given, so it must already carry the "p_" or "s_" prefix.
     */
    private fun updateUser(context: Context, userName: String, userId: String){
        RestClientManager.getInstance(context).updateUser(SendBirdNicknameRequest(userName), userId, object : Callback<SendBirdUserModel> {
            override fun onFailure(call: Call<SendBirdUserModel>, t: Throwable) { }
            override fun onResponse(call: Call<SendBirdUserModel>, response: Response<SendBirdUserModel>) {
                response.body()
            }
        })
    }

    @JvmStatic
    fun init(applicationVariant: ApplicationVariant, isSmiles: Boolean, marketType: String,
             token: String?, context: Context, userInfo: UserInfo) {

        this.accessToken = accessToken
        this.applicationVariant = applicationVariant
        this.isSmiles = isSmiles
        this.marketType = marketType

        SendbirdChat.init(
            InitParams(
                "YOUR_SENDBIRD_APP_ID",
                context,
                true
            ),
            object : InitResultHandler {
                override fun onInitSucceed() {
                    isSendBirdInitialized = true
                }
                override fun onInitFailed(e: SendbirdException) { }
                override fun onMigrationStarted() { }
            }
        )

        val params = UserUpdateParams()
        params.nickname = userInfo.nickname
        params.profileImageUrl = ""

        // The nickname update is sent only if SendbirdChat already reports itself initialized at
        // this point. Otherwise it is skipped for this init call.
        if (SendbirdChat.isInitialized()) {
            SendbirdChat.updateCurrentUserInfo(params) { }
        }

        SendbirdUIKit.init(object : SendbirdUIKitAdapter {
            override fun getAccessToken(): Nothing? {
                return null
            }

            override fun getAppId(): String {
                return "YOUR_SENDBIRD_APP_ID"
            }

            override fun getUserInfo(): UserInfo {
                return object : UserInfo {
                    override fun getNickname(): String? {
                        return userInfo.nickname
                    }

                    override fun getUserId(): String {
                        // applicationVariant here is init's parameter, which was just stored, so
                        // it matches the property's value.
                        return createUserIdForUserInfo(userInfo.userId, applicationVariant)
                    }

                    override fun getProfileUrl(): String {
                        return ""
                    }
                }
            }

            // UIKit's own handler also sets the flag and forces the light theme once its init
            // succeeds.
            override fun getInitResultHandler(): InitResultHandler? {
                return object : InitResultHandler {
                    override fun onInitSucceed() {
                        isSendBirdInitialized = true
                        SendbirdUIKit.setDefaultThemeMode(SendbirdUIKit.ThemeMode.Light)

                    }
                    override fun onInitFailed(e: SendbirdException) { }
                    override fun onMigrationStarted() { }
                }
            }
        }, context)

        SendBirdDesk.init()
        // getUser works asynchronously, so init returns before any user creation, token
        // registration or nickname update has finished.
        getUser(context, userInfo, token)


    }

    @JvmStatic
    fun findChannelWithOrder(orderId : Long, callback: (GroupChannel?) -> Unit){
        val cacheKey = "$orderId"
        val channelUrl = "order-$orderId"

        val cachedGroup = groupsCache.get(cacheKey)
        if (cachedGroup != null) {
            callback(cachedGroup)
            return
        }

        GroupChannel.getChannel(channelUrl) { group, _ ->
            if (group != null) {
                groupsCache.put(cacheKey, group)
                groupsHash.add(group)
            }
            callback(group)
        }
    }

    @JvmStatic
    fun getChannelIntent(context: Context, userId : Long, orderId : Long, onReady : (Intent?, GroupChannel?) -> Unit){

        connect(
            userId.toString(),
            object : SendBirdConnectCallback {
                override fun onConnected() {
                    findChannelWithOrder(orderId) { group ->
                        if (group != null)
                            onReady(
                                SendBirdGroupChannelActivity.getIntent(
                                    context,
                                    group.name,
                                    group.url
                                ), group
                            )
                        else
                            createChannel(userId, orderId){ group ->
                                if (group != null)
                                    onReady(
                                        SendBirdGroupChannelActivity.getIntent(
                                            context,
                                            group.name,
                                            group.url
                                        ), group
                                    )
                                else
                                    onReady(null, null)
                            }
                    }
                }

                override fun onNotConnected() {
                    Toast.makeText(context, R.string.something_went_wrong, Toast.LENGTH_SHORT).show()
                }
            })
    }

    @JvmStatic
    fun getChannelTitle(orderId : Long) =
        "Order: $orderId" + if (applicationVariant == SHOPPER) "_shopper" else "_picker"

    fun sendNoSenderData(baseMessage : BaseMessage) {
        // Posts onto the shared event bus, and what happens next depends on the subscribers
        // registered there.
        BusProvider.getInstance().eventBus.post(NoSenderMessage(baseMessage))
    }

    fun getMessageForFeedBack(sendBirdData : SendBirdData) {
        // Posts a ShowFeedback event that wraps the given data onto the same bus.
        BusProvider.getInstance().eventBus.post(ShowFeedback(sendBirdData))
    }

    fun updateChannelList() {
        // Posts an empty NotificationUpdate event, which subscribers can take as a signal to
        // refresh.
        BusProvider.getInstance().eventBus.post(NotificationUpdate())
    }

    @JvmStatic
    fun setChattingNow(channelUrl: String) = activeChannelUrls.add(channelUrl)

    @JvmStatic
    fun removeChattingNow(channelUrl: String) = activeChannelUrls.remove(channelUrl)

    /**
     * For user "7", SHOPPER gives "s_7" and PICKER gives "p_7". The when has no else branch, so
     * every variant needs its own branch here.
     */
    internal fun createUserIdForUserInfo(userId : String, applicationVariant: ApplicationVariant) =
        when(applicationVariant){
            SHOPPER -> "s_$userId"
            PICKER -> "p_$userId"
        }

    /**
     * Converts the numeric id to text and uses the same counterpart mapping.
     */
    private fun createUserIdForChannel(userId: Long, applicationVariant: ApplicationVariant) =
        createUserIdForChannel(userId.toString(), applicationVariant)

    // The channel member is the other side: a shopper chats with a picker and vice versa
    private fun createUserIdForChannel(userId : String, applicationVariant : ApplicationVariant) =
        when(applicationVariant){
            // For user 42, SHOPPER gives "p_42".
            SHOPPER -> "p_$userId"
            PICKER -> "s_$userId"
        }

    fun getGroupChannelFragment(context : Context, group: GroupChannel): ChannelFragment =
        SendBirdGroupChannelFragment.getInstance(
            context,
            group.url,
            false
        )

    /**
     * On success the chain continues to Desk authentication. On error the stack trace is printed
     * and the caller is told it is not connected.
     */
    private fun onConnectResult(callback: SendBirdConnectCallback, user: User?, e: SendbirdException?): Unit {
        if (e == null) connectDesk(user, callback)
        else {
            e.localizedMessage
            e.printStackTrace()
            callback.onNotConnected()
        }
    }

    private fun onDeskAuthenticated(callback: SendBirdConnectCallback, e: SendbirdException?): Unit {
        if (e != null) {
            e.localizedMessage
            e.printStackTrace()
            callback.onNotConnected()
        }
        else {
            // In Kotlin, + binds tighter than infix to, so the whole concatenation is the value.
            // For example, PICKER with isSmiles true and "MarketPlace" gives app "Picker",
            // User_SmilesSDK "true" and market-type "Smiles_MarketPlace".
            val map = mapOf(
                "app" to (if (applicationVariant == PICKER) "Picker" else "Shopper"),
                "platform" to "Android",
                "User_SmilesSDK" to isSmiles.toString(),
                "market-type" to (if (isSmiles) "Smiles" else "ShopperApp") + "_$marketType"
            )
            SendBirdDesk.setCustomerCustomFields(map) { error ->
                onDeskConnectedResult(callback, error)
            }
        }
    }

    /**
     * This is the last step of the connect chain, and only here does the caller receive
     * onConnected.
     */
    private fun onDeskConnectedResult(callback: SendBirdConnectCallback, e: SendbirdException?): Unit {
        if (e == null) callback.onConnected()
        else {
            callback.onNotConnected()
        }
    }

    // The result of storing the channel metadata is not used
    private fun onChannelMetaDataCreated(map: Map<*, *>?, e: SendbirdException?): Unit {

    }
}
