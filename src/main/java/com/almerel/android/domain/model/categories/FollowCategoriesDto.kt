/*
 * Converts CategoriesItemResponse lists, where each parent holds optional subCategoriesTags one
 * level deep, into follow-category models. getInitialData builds FollowCategoryParent objects with
 * FollowCategoryChild lists, and getInitialSelectedCategoriesIds flattens the selected ids.
 * getParentListItem and getChildListContainerItem then derive list items from a
 * FollowCategoryParent. No state is held, so each call rebuilds its lists.
 */
package com.almerel.android.domain.model.categories

import com.almerel.android.network.model.categories.CategoriesItemResponse

class FollowCategoriesDto {
    companion object{
        /**
         * Walks parents in order and adds a parent's id if it is selected, then its selected
         * subcategory ids. For example, parent A selected with children B selected and C not gives
         * [A, B]. Null or empty input gives an empty list, and repeated ids are kept.
         */
        fun getInitialSelectedCategoriesIds(
            data:List<CategoriesItemResponse>?
        ):List<String>{
            val selectedCategoriesList = mutableListOf<String>()
            if (!data.isNullOrEmpty()){
                data.forEach {
                    if (it.isSelected){
                        selectedCategoriesList.add(it.id)
                    }
                    it.subCategoriesTags?.let { subCategoriesList->
                        subCategoriesList.forEach { subCategory ->
                            if (subCategory.isSelected){
                                selectedCategoriesList.add(subCategory.id)
                            }
                        }
                    }
                }
            }
            return selectedCategoriesList
        }
        /**
         * Builds one FollowCategoryParent per response item in input order. A null image falls
         * back to a fixed image link, and null or empty input gives an empty list.
         */
        fun getInitialData(
            data:List<CategoriesItemResponse>?
        ):List<FollowCategoryParent>{
            val followCategoryParentList = mutableListOf<FollowCategoryParent>()
            if (!data.isNullOrEmpty()){
                data.forEach {
                    val isAllSelected = checkIsAllSelected(it.subCategoriesTags)
                    val followCategoryParent = FollowCategoryParent(
                        id = it.id,
                        title = it.title,
                        imgLink = it.image ?: "https://images.example/askvintentitem.png",
                        items = getSubCategoriesInitialData(it.subCategoriesTags),
                        selectAll = isAllSelected,
                        0
                    )
                    followCategoryParentList.add(followCategoryParent)
                }
            }
            return followCategoryParentList
        }

        /**
         * Returns false for null or empty children, so a parent without subcategories never starts
         * as select-all.
         */
        private fun checkIsAllSelected(
            childList:List<CategoriesItemResponse>?
        ):Boolean{
            return if (!childList.isNullOrEmpty()){
                childList.all { it.isSelected }
            }else {
                false
            }
        }

        /**
         * Copies the id, title and isSelected of each subcategory; null input gives an empty list.
         */
        private fun getSubCategoriesInitialData(data:List<CategoriesItemResponse>?):List<FollowCategoryChild>{
            val subCategoriesList = mutableListOf<FollowCategoryChild>()
            if (!data.isNullOrEmpty()){
                data.forEach {
                    subCategoriesList.add(
                        FollowCategoryChild(
                            id = it.id,
                            title = it.title,
                            selected = it.isSelected
                        )
                    )
                }
            }
            return subCategoriesList
        }
        fun getParentListItem(parent:FollowCategoryParent):ParentCategoryItem{
            // Counts selected children: three children with two selected gives 2, and no children
            // gives 0.
            val selectedCount = parent.items.fold(0){count, value ->
                   if (value.selected){
                       count + 1
                   }else{
                       count
                   }
            }
            return ParentCategoryItem(
                id = parent.id,
                title = parent.title,
                imgLink = parent.imgLink,
                selectedCount = selectedCount,
                0
            )
        }
        fun getChildListContainerItem(
            parent: FollowCategoryParent,
            parentDirection: ParentDirection
        ):ChildListContainerItem{
            // all() is true on an empty list, so here a parent with no children gets selectAll
            // true, unlike in checkIsAllSelected.
            val isSelectedAll = parent.items.all { it.selected }
            return ChildListContainerItem(
                id = parent.id,
                title = parent.title,
                parentDirection = parentDirection,
                items = getChildItems(parent.items),
                selectAll = isSelectedAll
            )
        }
        /**
         * Maps each FollowCategoryChild to a ChildCategoryItem with the same id, title and
         * selection, keeping order.
         */
        private fun getChildItems(items:List<FollowCategoryChild>):List<ChildCategoryItem>{
            return items.map {
               ChildCategoryItem(
                  id=  it.id,
                  title= it.title,
                  selected = it.selected
               )
            }
        }
    }
}
