package com.almerel.android.domain.model.categories

enum class TagType {
    Default, // Default type for main categories
    Ugt,
    /**
     * TagsTransformer assigns this to every nested suggested tag at any depth.
     */
    SubCategory
}
