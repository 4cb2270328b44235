/*
 * Builds one layer view per layer item for a LayerPresenter and connects each view's callbacks to
 * that presenter. A call first passes each updated item to the presenter's update listener. If
 * counting is on, it then starts the load and render counters at the number of layers, and walks
 * the layers in order. For each item it picks a view class by content type, hands the view to
 * addLayerView, attaches callbacks and then starts loading. Some branches load through the view's
 * bind; the others set content fields directly and invoke onLayerLoad themselves. A stopped
 * presenter ends the walk after one empty-action notification.
 */
package com.appsamurai.storyly.storylypresenter.storylylayer

import android.util.TypedValue
import com.appsamurai.storyly.data.AdLayerContent
import com.appsamurai.storyly.data.ButtonLayerContent
import com.appsamurai.storyly.data.CountdownLayerContent
import com.appsamurai.storyly.data.ImageLayerContent
import com.appsamurai.storyly.data.ImageStickerLayerContent
import com.appsamurai.storyly.data.InteractiveImageLayerContent
import com.appsamurai.storyly.data.ItemLayerContent
import com.appsamurai.storyly.data.PollLayerContent
import com.appsamurai.storyly.data.ProductLayerContent
import com.appsamurai.storyly.data.ProductListLayerContent
import com.appsamurai.storyly.data.QuizLayerContent
import com.appsamurai.storyly.data.ReactionLayerContent
import com.appsamurai.storyly.data.ShoppableLayerContent
import com.appsamurai.storyly.data.StoryGroupLayerContent
import com.appsamurai.storyly.data.StorylyLayerItem
import com.appsamurai.storyly.data.SurveyLayerContent
import com.appsamurai.storyly.data.TextLayerContent
import com.appsamurai.storyly.data.VideoContent
import com.appsamurai.storyly.data.VideoLayerContent
import com.appsamurai.storyly.util.ViewUtils2
import kotlin.jvm.internal.FunctionReferenceImpl
import java.util.concurrent.atomic.AtomicInteger

/**
 * The superclass arguments describe a two-argument reference named updateLayers on LayerPresenter,
 * bound to receiver. invoke casts that receiver back, so anything other than a LayerPresenter
 * makes the cast throw ClassCastException.
 */
internal class LayerUpdatesFunction(
    receiver: Any?,
) : FunctionReferenceImpl(
    2,
    receiver,
    LayerPresenter::class.java,
    "updateLayers",
    "updateLayers(Ljava/util/List;Ljava/util/List;)V",
    0,
), (List<StorylyLayerItem>, List<StorylyLayerItem>) -> Unit {
    /**
     * Only layers produces views; updatedLayers only triggers listener notifications, which all
     * happen before any view is built.
     */
    override fun invoke(
        layers: List<StorylyLayerItem>,
        updatedLayers: List<StorylyLayerItem>,
    ) {
        // The cast runs on every call and fails with ClassCastException for a non-LayerPresenter
        // receiver.
        val presenter = this.receiver as LayerPresenter
        
        // updateListener is read again on each pass, and a null listener skips that item rather
        // than ending the loop. Each item goes out wrapped in a LayerItemCallback together with
        // the presenter, so an empty updatedLayers sends nothing.
        for (layerItem in updatedLayers) {
            (presenter.updateListener ?: continue).onLayerUpdate(LayerItemCallback(layerItem, presenter))
        }
        
        // The start value is layers.size no matter how many views get built below. For example, 4
        // layers where one is a video item with no story group still start both counters at 4.
        // Items skipped by a stop or matched by no branch are counted too.
        if (presenter.countLoads) {
            // New AtomicInteger objects replace the previous ones, so the counts from an earlier
            // call are not carried over.
            presenter.loadCounter = AtomicInteger(layers.size)
            presenter.renderCounter = AtomicInteger(layers.size)
        }
        
        // Views go to addLayerView in list order, so the order of layers decides the order in
        // which the presenter receives them.
        for (layerItem in layers) {
            // stopped is checked before each item, not once up front, so views built for earlier
            // items stay added when it is set partway through.
            if (presenter.stopped) {
                // Stopped: notify the listener once and add no further layers
                presenter.updateListener?.onLayerUpdate(EmptyLayerAction)
                break
            } else {
                // The when has no else branch, so a content type matching none of these cases adds
                // no view and fires no callback for that item.
                when (val content = layerItem.content) {
                    is ItemLayerContent -> {
                        var itemLayer = ItemLayer(
                            context = presenter.context,
                            config = presenter.config,
                            localizationManager = presenter.localizationManager,
                        )
                        // Every branch passes its view to addLayerView right after constructing
                        // it, before any callback is attached or loading starts.
                        presenter.addLayerView(layerItem, itemLayer)
                        itemLayer.onUserActionClick = presenter.userActionClickHandler()
                        // Callbacks are assigned before bind, so any of them that bind fires
                        // already points at this presenter and view.
                        itemLayer.onLayerLoad = ReloadLayerAction(presenter, itemLayer)
                        // This branch relies on bind to apply the item instead of setting fields
                        // and invoking onLayerLoad here.
                        itemLayer.bind(layerItem)
                    }
                    
                    is ImageLayerContent -> {
                        val imageLayerView = ImageLayerView(
                            context = presenter.context,
                            config = presenter.config,
                        )
                        presenter.addLayerView(layerItem, imageLayerView)
                        imageLayerView.onUserActionClick = presenter.userActionClickHandler()
                        // The image branch gets a user-action handler and a load callback but no
                        // failure callback.
                        imageLayerView.onLayerLoad = ImageLoadCallback(presenter, imageLayerView)
                        imageLayerView.bind(layerItem)
                    }
                    
                    is StoryGroupLayerContent -> {
                        // presenter.storyGroup is passed through even when null; only the two
                        // video branches skip building on a null story group.
                        val textLayerView =
                            TextLayerView(presenter.context, presenter.config, presenter.storyGroup)
                        presenter.addLayerView(layerItem, textLayerView)
                        // No user-action or reaction handler is attached to this view.
                        textLayerView.onLayerLoad = RefreshItemLayerAction(presenter, textLayerView)
                        textLayerView.bind(layerItem)
                    }
                    
                    is PollLayerContent -> {
                        // This branch does not call bind. Content, item and rotation are set by
                        // hand, and the load callback is run directly.
                        val pollLayerView = PollLayerView(
                            context = presenter.context,
                            config = presenter.config,
                        )
                        presenter.addLayerView(layerItem, pollLayerView)
                        pollLayerView.onLayerLoad = PollLayerLoadCallback(presenter, pollLayerView)
                        // The failure callback receives only the presenter, not the view.
                        pollLayerView.onLayerLoadFail = LayerRetryAction(presenter)
                        pollLayerView.onUserReaction = presenter.userReactionHandler()
                        
                        // This reads layerItem.content again instead of using content. If the
                        // value is not a PollLayerContent, the loop moves to the next item and
                        // this view stays added without content, rotation or a load call.
                        val pollLayerContent = layerItem.content as? PollLayerContent ?: continue
                    
                        pollLayerView.pollContent = pollLayerContent
                        pollLayerView.storylyLayerItem = layerItem
                        // Rotation is copied from the item because no bind call applies it in this
                        // branch.
                        pollLayerView.rotation = layerItem.rotation
                        // PollLayerLoadCallback runs synchronously here, after content and item
                        // are set, since nothing else in this branch triggers it.
                        pollLayerView.onLayerLoad.invoke()
                    
                    }
                    
                    is QuizLayerContent -> {
                        // The quiz view is built from the story group and localization manager,
                        // with no config.
                        val quizLayerView = QuizLayerView(
                            context = presenter.context,
                            storyGroup = presenter.storyGroup,
                            localizationManager = presenter.localizationManager,
                        )
                        presenter.addLayerView(layerItem, quizLayerView)
                        quizLayerView.onLayerLoad = QuizLoadCallback(presenter, quizLayerView)
                        // Image readiness is reported through its own callback, separate from the
                        // layer-load callback.
                        quizLayerView.onImageReady = QuizImageReadyCallback(presenter, quizLayerView)
                        quizLayerView.onLayerLoadFail = QuizLoadFailCallback(presenter)
                        quizLayerView.onUserActionClick = presenter.userActionClickHandler()
                        // storylyItem is assigned before bind, so it is already in place while the
                        // item is bound.
                        quizLayerView.storylyItem = presenter.storylyItem
                        quizLayerView.bind(layerItem)
                    }
                    
                    is TextLayerContent -> {
                        // The view is styled inline below from the text content rather than
                        // through bind.
                        val emojiSliderLayerView = EmojiSliderLayerView(
                            context = presenter.context,
                            config = presenter.config,
                            localizationManager = presenter.localizationManager,
                        )
                        presenter.addLayerView(layerItem, emojiSliderLayerView)
                        emojiSliderLayerView.onUserReaction = presenter.userReactionHandler()
                        emojiSliderLayerView.onLayerLoad = TextLayerLoadCallback(presenter, emojiSliderLayerView)
                        
                        // This is the same re-read as in the poll branch. A non-TextLayerContent
                        // value skips the rest of the styling and the load call, but the view
                        // stays added.
                        val emojiSliderContent = layerItem.content as? TextLayerContent ?: continue
                        emojiSliderLayerView.layerContent = emojiSliderContent
                        emojiSliderLayerView.storylyLayerItem = layerItem
                        // topView may be null, in which case the call is skipped. A color int of 0
                        // is fully transparent.
                        emojiSliderLayerView.topView?.setBackgroundColor(0)
                        
                        // Only the background view takes the content's background color; the two
                        // buttons below are made transparent.
                        emojiSliderLayerView.backgroundView.setBackgroundColor(emojiSliderLayerView.layerContent.background.color)
                        emojiSliderLayerView.secondaryButton.setBackgroundColor(0)
                        emojiSliderLayerView.primaryButton.setBackgroundColor(0)
                        
                        // The first non-null of textColor, color and backgroundColor supplies the
                        // color. For example, with textColor null and color set, color's value is
                        // used even if backgroundColor is also set.
                        emojiSliderLayerView.textView.setTextColor(
                            (emojiSliderLayerView.layerContent.textColor ?: emojiSliderLayerView.layerContent.color ?: emojiSliderLayerView.layerContent.backgroundColor).color
                        )
                        emojiSliderLayerView.textView.text = emojiSliderLayerView.layerContent.text
                        // The size is looked up by textSizeIndex in textSizes and applied in dp.
                        // An index outside textSizes fails with an exception before the view is
                        // finished.
                        emojiSliderLayerView.textView.setTextSize(
                            TypedValue.COMPLEX_UNIT_DIP,
                            emojiSliderLayerView.textSizes[emojiSliderLayerView.layerContent.textSizeIndex],
                        )
                        // The typeface comes from the view's own storyPresenter, not from the
                        // presenter driving this loop.
                        emojiSliderLayerView.textView.typeface = emojiSliderLayerView.storyPresenter.story.interactiveTypeface
                        ViewUtils2.applyTextStyle(
                            view = emojiSliderLayerView.textView,
                            bold = emojiSliderLayerView.layerContent.bold,
                            italic = emojiSliderLayerView.layerContent.italic,
                        )
                        
                        // The two buttons use the same interactive typeface as the text view.
                        emojiSliderLayerView.primaryButton.typeface = emojiSliderLayerView.storyPresenter.story.interactiveTypeface
                        ViewUtils2.applyTextStyle(
                            emojiSliderLayerView.primaryButton,
                            emojiSliderLayerView.layerContent.italic,
                            emojiSliderLayerView.layerContent.strike
                        )
                        
                        emojiSliderLayerView.secondaryButton.typeface = emojiSliderLayerView.storyPresenter.story.interactiveTypeface
                        ViewUtils2.applyTextStyle(
                            emojiSliderLayerView.secondaryButton,
                            emojiSliderLayerView.layerContent.italic,
                            emojiSliderLayerView.layerContent.strike
                        )
                        // Rotation is applied after all styling, just before the load callback.
                        emojiSliderLayerView.rotation = layerItem.rotation
                        // TextLayerLoadCallback runs synchronously once the view is fully styled.
                        emojiSliderLayerView.onLayerLoad.invoke()
                    }
                    
                    is ButtonLayerContent -> {
                        // The button branch sets fields by hand instead of calling bind.
                        val buttonLayerView = ButtonLayerView(
                            context = presenter.context,
                            config = presenter.config,
                            localizationManager = presenter.localizationManager,
                        )
                        presenter.addLayerView(layerItem, buttonLayerView)
                        // When invoked, LayerLoadCallback asks the presenter to refresh this
                        // button view.
                        buttonLayerView.onLayerLoad = LayerLoadCallback(presenter, buttonLayerView)
                        buttonLayerView.onUserReaction = presenter.userReactionHandler()
                        
                        // If the re-read content is not a ButtonLayerContent, the loop moves on
                        // and the button is left added with no text or rotation.
                        val buttonLayerViewContent = layerItem.content as? ButtonLayerContent
                            ?: continue
                        
                        buttonLayerView.buttonContent = buttonLayerViewContent
                        buttonLayerView.storylyLayerItem = layerItem
                        // The label is read from buttonContent, which was just assigned on the
                        // line above.
                        buttonLayerView.buttonText.text = buttonLayerView.buttonContent.text
                        buttonLayerView.rotation = layerItem.rotation
                        // The load callback runs here directly, after the text and rotation are in
                        // place.
                        buttonLayerView.onLayerLoad.invoke()
                    
                    }
                    
                    is VideoLayerContent -> {
                        // The story group is copied into a local so the null check holds. With a
                        // null group, no view is built and no callback fires for this item, yet it
                        // was still counted in the counters.
                        val videoLayerStoryGroup = presenter.storyGroup
                        if (videoLayerStoryGroup != null) {
                            // The story group's url is passed as itemHeaderName.
                            val videoLayerView = VideoLayerView(
                                context = presenter.context,
                                storylyItem = presenter.storylyItem,
                                itemHeaderName = videoLayerStoryGroup.url,
                                config = presenter.config,
                                localizationManager = presenter.localizationManager,
                            )
                            presenter.addLayerView(layerItem, videoLayerView)
                            // Only load and reaction callbacks are attached here; this view gets
                            // no failure callback.
                            videoLayerView.onLayerLoad = VideoLayerLoadCallback(presenter, videoLayerView)
                            videoLayerView.onUserReaction = presenter.userReactionHandler()
                            videoLayerView.bind(layerItem)
                        }
                    }
                    
                    is CountdownLayerContent -> {
                        // The countdown view reports interaction start and end to the presenter as
                        // well as reactions.
                        val countdownLayerView = CountdownLayerView(
                            context = presenter.context,
                            config = presenter.config,
                            localizationManager = presenter.localizationManager,
                        )
                        presenter.addLayerView(layerItem, countdownLayerView)
                        // Its load callback is a RefreshLayerAction holding both the presenter and
                        // the view.
                        countdownLayerView.onLayerLoad = RefreshLayerAction(presenter, countdownLayerView)
                        countdownLayerView.onUserReaction = presenter.userReactionHandler()
                        countdownLayerView.onUserInteractionStarted =
                            presenter.userInteractionStartedHandler()
                        countdownLayerView.onUserInteractionEnded = presenter.userInteractionEndedHandler()
                        countdownLayerView.bind(layerItem)
                    }
                    
                    is ProductLayerContent -> {
                        // The constructor is called with positional arguments, context first and
                        // then config.
                        val productLayerView = ProductLayerView(
                            presenter.context,
                            presenter.config
                        )
                        presenter.addLayerView(layerItem, productLayerView)
                        productLayerView.onLayerLoad = ProductListLoadCallback(presenter, productLayerView)
                        productLayerView.onUserReaction = presenter.userReactionHandler()
                        productLayerView.onUserInteractionStarted =
                            presenter.userInteractionStartedHandler()
                        productLayerView.onUserInteractionEnded =
                            presenter.userInteractionEndedHandler()
                        // The tap-point callback receives only the presenter, not the view.
                        productLayerView.onUserTapPoint = ProductTapCallback(presenter)
                        productLayerView.onUserActionClick = presenter.userActionClickHandler()
                        
                        // If the re-read content is not a ProductLayerContent, the loop moves on
                        // without loading this view.
                        val productLayerViewContent = layerItem.content as? ProductLayerContent
                            ?: continue
                        
                        productLayerView.productContent = productLayerViewContent
                        productLayerView.storylyLayerItem = layerItem
                        // Unlike the poll, button and reaction branches, this branch never copies
                        // the item's rotation before loading.
                        productLayerView.onLayerLoad.invoke()
                    }
                    
                    is ImageStickerLayerContent -> {
                        // The image sticker branch attaches both a failure callback and an
                        // image-ready callback.
                        val imageStickerLayerView = ImageStickerLayerView(
                            context = presenter.context,
                            config = presenter.config,
                        )
                        presenter.addLayerView(layerItem, imageStickerLayerView)
                        imageStickerLayerView.onLayerLoadFail = ImageStickerLoadFailCallback(presenter)
                        imageStickerLayerView.onImageReady = ImageStickerImageReadyCallback(presenter, imageStickerLayerView)
                        imageStickerLayerView.onUserReaction = presenter.userReactionHandler()
                        imageStickerLayerView.onUserActionClick = presenter.userActionClickHandler()
                        // onLayerLoad is assigned last but still before bind, so it is in place if
                        // bind fires it.
                        imageStickerLayerView.onLayerLoad = ImageStickerLoadCallback(presenter, imageStickerLayerView)
                        imageStickerLayerView.bind(layerItem)
                    }
                    
                    is ProductListLayerContent -> {
                        // The view is built from context and config only.
                        val productListItemLayerView = com.appsamurai.storyly.storylypresenter.storylylayer.ProductListLayerView(
                            context = presenter.context,
                            config = presenter.config,
                        )
                        presenter.addLayerView(layerItem, productListItemLayerView)
                        // Load success and failure are reported through separate callbacks.
                        productListItemLayerView.onLayerLoad = ProductListItemLoadCallback(presenter, productListItemLayerView)
                        productListItemLayerView.onLayerLoadFail = ProductListItemLoadFailCallback(presenter)
                        productListItemLayerView.onUserReaction = presenter.userReactionHandler()
                        productListItemLayerView.onUserInteractionStarted =
                            presenter.userInteractionStartedHandler()
                        productListItemLayerView.onUserInteractionEnded =
                            presenter.userInteractionEndedHandler()
                        // Product clicks go through the same user-action handler the other views
                        // use for clicks.
                        productListItemLayerView.onProductClick = presenter.userActionClickHandler()
                        productListItemLayerView.bind(layerItem)
                    }
                    
                    is ShoppableLayerContent -> {
                        // The shoppable view gets a reaction handler and a load callback, then
                        // loads through bind.
                        val shoppableLayerView = ShoppableLayerView(
                            context = presenter.context,
                            config = presenter.config,
                            localizationManager = presenter.localizationManager,
                        )
                        presenter.addLayerView(layerItem, shoppableLayerView)
                        shoppableLayerView.onUserReaction = presenter.userReactionHandler()
                        shoppableLayerView.onLayerLoad = ShoppableLoadCallback(presenter, shoppableLayerView)
                        shoppableLayerView.bind(layerItem)
                    }
                    
                    is ReactionLayerContent -> {
                        // The reaction view is set up by hand like the poll and button views, with
                        // no bind call.
                        val reactionLayerView = ReactionLayerView(
                            context = presenter.context,
                            config = presenter.config,
                        )
                        presenter.addLayerView(layerItem, reactionLayerView)
                        reactionLayerView.onUserInteractionStarted = presenter.userInteractionStartedHandler()
                        reactionLayerView.onUserInteractionEnded = presenter.userInteractionEndedHandler()
                        reactionLayerView.onUserReaction = presenter.userReactionHandler()
                        reactionLayerView.onLayerLoad = ReactionLoadCallback(presenter, reactionLayerView)
                        // The background-bitmap callback receives only the presenter.
                        reactionLayerView.onExtractBackgroundBitmap =
                            ReactionBackgroundCallback(presenter)
                        // If the re-read content is not a ReactionLayerContent, the view stays
                        // added with callbacks but no content.
                        val reactionContent = layerItem.content as? ReactionLayerContent
                            ?: continue
                        
                        reactionLayerView.reactionContent = reactionContent
                        reactionLayerView.storylyLayerItem = layerItem
                        reactionLayerView.rotation = layerItem.rotation
                        // ReactionLoadCallback runs synchronously here, after the content, item
                        // and rotation are set.
                        reactionLayerView.onLayerLoad.invoke()
                    }
                    
                    is VideoContent -> {
                        // As in the other video branch, a null story group means no view and no
                        // callbacks for this item.
                        val videoLayerStoryGroup2 = presenter.storyGroup
                        if (videoLayerStoryGroup2 != null) {
                            // This view receives the whole story group object, not its url.
                            val videoLayerView2 = VideoLayerView2(
                                presenter.context,
                                presenter.storylyItem,
                                videoLayerStoryGroup2,
                            )
                            presenter.addLayerView(layerItem, videoLayerView2)
                            videoLayerView2.onLayerLoad = VideoLayerLoadCallback2(
                                presenter, videoLayerView2,
                            )
                            // Failure and video-readiness are reported through their own
                            // callbacks, separate from onLayerLoad.
                            videoLayerView2.onLayerLoadFail = VideoLayerLoadFailCallback(presenter)
                            videoLayerView2.onVideoReady = VideoReadyCallback(presenter, videoLayerView2)
                            // The buffer and session callbacks are read from the presenter's
                            // properties at this moment. Assigning new values to those properties
                            // later does not change what this view holds.
                            videoLayerView2.onBufferEnd = presenter.onBufferEnd
                            videoLayerView2.onBufferStart = presenter.onBufferStart
                            videoLayerView2.onSessionTimeUpdated = presenter.onSessionTimeUpdated
                            videoLayerView2.bind(layerItem)
                        }
                    }
                    
                    is AdLayerContent -> {
                        // The ad view is built from the context alone.
                        val adLayerView = AdLayerView(presenter.context)
                        presenter.addLayerView(layerItem, adLayerView)
                        adLayerView.onLayerLoad = AdLoadCallback(presenter, adLayerView)
                        adLayerView.onAdReady = AdReadyCallback(presenter, adLayerView)
                        adLayerView.onUserActionClick = presenter.userActionClickHandler()
                        
                        // If the re-read content is not an AdLayerContent, the loop moves on
                        // before the ad view is assigned or loaded.
                        val adContent = layerItem.content as? AdLayerContent ?: continue
                        adLayerView.adContent = adContent
                        adLayerView.storylyLayerItem = layerItem
                        // adView comes from the content and may be null; the calls below that go
                        // through adView are skipped in that case.
                        adLayerView.adView = adLayerView.adContent.adView
                        // Action clicks are routed through an AdClickCallback holding the view and
                        // this item.
                        adLayerView.adView?.setOnActionClicked(AdClickCallback(adLayerView, layerItem))
                        // The layer-load callback fires before the ad loads, so the presenter
                        // hears of the layer before the ad is ready.
                        adLayerView.onLayerLoad.invoke()
                        
                        // onAdReady is read into a local before load runs, so the value passed is
                        // delivered to the callback that was attached here.
                        val onAdReady = adLayerView.onAdReady
                        // load returns a Long; with no adView, 7000 is used in its place.
                        val adViewLoadResult: Long = adLayerView.adView?.load() ?: 7000L
                        // The Long is narrowed to Int, so 1500 arrives as 1500. The callback runs
                        // synchronously once load returns.
                        onAdReady.invoke(adViewLoadResult.toInt())
                    }
                    
                    is SurveyLayerContent -> {
                        // The survey view is given presenter.storyGroup as is, even when it is
                        // null.
                        val surveyLayerView = SurveyLayerView(
                            context = presenter.context,
                            storyGroup = presenter.storyGroup,
                            config = presenter.config,
                            localizationManager = presenter.localizationManager,
                        )
                        // Survey interaction start and end are reported to the presenter alongside
                        // user-action clicks.
                        presenter.addLayerView(layerItem, surveyLayerView)
                        surveyLayerView.onLayerLoad = SurveyLoadCallback(presenter, surveyLayerView)
                        surveyLayerView.onUserActionClick = presenter.userActionClickHandler()
                        surveyLayerView.onUserInteractionEnded = presenter.userInteractionEndedHandler()
                        surveyLayerView.onUserInteractionStarted =
                            presenter.userInteractionStartedHandler()
                        surveyLayerView.bind(layerItem)
                    }
                    
                    is InteractiveImageLayerContent -> {
                        // This content type is built as an ImageLayerView2 with context, config
                        // and localization manager.
                        val imageLayerView2 = ImageLayerView2(
                            context = presenter.context,
                            config = presenter.config,
                            localizationManager = presenter.localizationManager,
                        )
                        presenter.addLayerView(layerItem, imageLayerView2)
                        // Load, image-ready and failure callbacks are all set before bind, so any
                        // of them that bind fires is already attached.
                        imageLayerView2.onLayerLoad = ImageLayerLoadCallback(presenter, imageLayerView2)
                        imageLayerView2.onImageReady = ImageReadyCallback(presenter, imageLayerView2)
                        imageLayerView2.onUserReaction = presenter.userReactionHandler()
                        imageLayerView2.onLayerLoadFail = ImageLayerLoadFailCallback(presenter)
                        imageLayerView2.bind(layerItem)
                    }
                }
            }
        }
    }
}
