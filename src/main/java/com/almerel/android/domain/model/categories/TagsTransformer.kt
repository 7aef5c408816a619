/*
 * Maps a TagsResponse into CategoryTag objects: top-level tags get type Default, and every nested
 * suggested tag, at any depth, gets SubCategory.
 */
package com.almerel.android.domain.model.categories

import com.almerel.android.network.model.categories.TagItemResponse
import com.almerel.android.network.model.categories.TagsResponse

class TagsTransformer {
    companion object {
        /**
         * Keeps the response order, and an empty tag list gives an empty result.
         */
        fun getCategoryTags(response: TagsResponse): List<CategoryTag> {
            return response.tagsData.tags.map { getCategoryTagItem(it) }
        }

        private fun getCategoryTagItem(tagResponse: TagItemResponse): CategoryTag {
            return CategoryTag(
                id = tagResponse.id,
                title = tagResponse.title,
                suggestedTags = tagResponse.suggestedTags?.map { getSubCategoryTagItem(it) },
                type = TagType.Default,
            )
        }

        /**
         * Calls itself on each suggested tag, so depth follows the response nesting, and a null
         * suggestedTags stays null rather than becoming empty.
         */
        private fun getSubCategoryTagItem(tagResponse: TagItemResponse): CategoryTag {
            return CategoryTag(
                id = tagResponse.id,
                title = tagResponse.title,
                suggestedTags = tagResponse.suggestedTags?.map { getSubCategoryTagItem(it) },
                type = TagType.SubCategory,
            )
        }
    }
}
