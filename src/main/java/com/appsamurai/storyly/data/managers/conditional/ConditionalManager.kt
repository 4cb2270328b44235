/*
 * Tracks conditions tied to story interactives and decides for each story whether its conditions
 * are met. loadConditions rebuilds the condition map from the given groups and keeps only
 * conditions whose id matches a layer id with a known type. It then fills each reaction from poll,
 * quiz or image quiz storage, caches the result and re-checks every story. updateAffectedStories
 * and updateStoryStatus work on a copy of the cached map taken through ConditionCopyOnInit, so
 * they read the cache and do not write to it. updateStoryStatus sets each interactive item's
 * selected flag and the story's conditionsMet.
 */
package com.appsamurai.storyly.data.managers.conditional

import android.content.Context
import com.appsamurai.storyly.data.ButtonLayerContent
import com.appsamurai.storyly.data.LayerData
import com.appsamurai.storyly.data.StorylyGroupItem
import com.appsamurai.storyly.data.StorylyItem
import com.appsamurai.storyly.data.TextLayerContent
import com.appsamurai.storyly.util.StorageHolder
import kotlin.jvm.internal.Ref

internal class ConditionalManager(context: Context) {

    private val pollStorage by lazy(PollStorageInitializer(context))
    private val quizStorage by lazy(QuizStorageInitializer(context))
    private val imageQuizStorage by lazy(ImageQuizStorageInitializer(context))
    private val conditionsCache = StorageHolder<MutableMap<String, ConditionalInteractive>>(mutableMapOf())

    /**
     * Maps a layer id to its layer type. It persists across loads and is merged with each load's
     * layer types before being filtered.
     */
    private val conditionTypes = StorageHolder<Map<String, String>>(mutableMapOf())

    fun loadConditions(storyGroups: List<StorylyGroupItem>) {
        val ref = Ref.ObjectRef<MutableMap<String, ConditionalInteractive>>().also { it.element = mutableMapOf() }
        conditionsCache.read(ConditionCopyOnInit(ref))

        val currentDataMap = conditionTypes.value.toMutableMap()
        storyGroups.forEach { group ->
            group.stories.forEach { story ->
                story.interactives?.forEach { storyInteractive ->
                    storyInteractive.forEach { i ->
                        if (!ref.element.containsKey(i.conditionId)) {
                            ref.element[i.conditionId] = ConditionalInteractive()
                        }
                        ref.element[i.conditionId]?.affectedStories?.add(StoryIndex(group.id, story.id))
                    }
                }

                story.layers.items?.filter {
                    it?.content is TextLayerContent ||
                        it?.content is ButtonLayerContent ||
                        it?.content is LayerData
                }?.forEach {
                    if (it == null) return@forEach
                    currentDataMap[it.id] = it.type
                }
            }
        }

        // Keeps only the type entries whose id is also a condition id, and drops conditions that
        // have no such entry. A condition survives only if a layer, from these stories or an
        // earlier load, shares its id.
        currentDataMap.entries.filter { entry ->
            ref.element.containsKey(entry.key)
        }.associate {
            it.key to it.value
        }.toMutableMap().also {
            ref.element.entries.removeAll { entry ->
                !it.containsKey(entry.key)
            }
        }.also {
            conditionsCache.value = ref.element
            conditionTypes.value = it
        }

        // A poll stores a Boolean, which compareTo(true) turns into 0 for true and -1 for false.
        // Quiz types store their Int as is. Any other type leaves the copied reaction unchanged.
        ref.element.forEach { entry ->
            when (conditionTypes.value[entry.key]) {
                "poll" -> entry.value.reaction = (pollStorage.get(entry.key) as? Boolean)?.compareTo(true)
                "quiz" -> entry.value.reaction = quizStorage.get(entry.key) as? Int?
                "image_quiz" -> entry.value.reaction = imageQuizStorage.get(entry.key) as? Int?
            }
        }

        synchronized(conditionsCache) {
            conditionsCache.value = ref.element
        }

        // Stories are re-checked only when at least one condition survived. Otherwise their flags
        // stay as they were.
        if (conditionsCache.value.isNotEmpty()) {
            storyGroups.forEach { group ->
                group.stories.forEach { story ->
                    updateStoryStatus(story)
                }
            }
        }
    }

    /**
     * Re-checks only the stories recorded for conditionId. A null or unknown id does nothing, and
     * an index whose group or story is not in stories is skipped.
     */
    fun updateAffectedStories(stories: List<StorylyGroupItem>, conditionId: String?) {
        val ref = Ref.ObjectRef<MutableMap<String, ConditionalInteractive>>().also { it.element = mutableMapOf() }
        conditionsCache.read(ConditionCopyOnInit(ref))

        conditionId?.let {
            ref.element[it]?.affectedStories?.forEach { affectedStoryIndex ->
                stories.find { group ->
                    group.id == affectedStoryIndex.groupId
                }?.stories?.find { story ->
                    story.id == affectedStoryIndex.storyId
                }?.let { story ->
                    updateStoryStatus(story)
                }
            }
        }
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun updateStoryStatus(story: StorylyItem): Boolean {
        val ref = Ref.ObjectRef<MutableMap<String, ConditionalInteractive>>().also { it.element = mutableMapOf() }
        conditionsCache.read(ConditionCopyOnInit(ref))

        story.conditionsMet = true
        story.interactives?.forEach { storyInteractive ->
            storyInteractive.forEach { interactiveItem ->
                val itemOption = interactiveItem.option.value
                val reaction = ref.element[interactiveItem.conditionId]?.reaction

                // An item is selected only when a reaction exists and equals its option value. For
                // example, a poll answered true (reaction 0) selects the item whose option value
                // is 0.
                interactiveItem.selected = reaction != null && itemOption == reaction
            }

            // Every interactive list must be non-empty and contain a selected item. A story with
            // no interactives keeps conditionsMet true.
            story.conditionsMet = story.conditionsMet && storyInteractive.isNotEmpty() && storyInteractive.any {
                it.selected
            }
        }

        return story.conditionsMet
    }
}
