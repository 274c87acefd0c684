/*
 * Updates the image counter whenever the pager selects a page. It shows the one-based position
 * over the article's image count, so position 0 of 5 images reads "1/5".
 */
package com.soltetec.diskpanda.view.dialog

import androidx.viewpager2.widget.ViewPager2

import com.soltetec.diskpanda.databinding.DialogArticleDetailTopLayoutBinding
import com.soltetec.diskpanda.model.UserArticle
import com.soltetec.diskpanda.utils.textShadow

class ArticleDetailTopPageCallback(private val binding: DialogArticleDetailTopLayoutBinding,
                                                   private val userArticle: UserArticle) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        // If images is null, string interpolation prints "null", giving "1/null".
        binding.tvImgNum.textShadow("${position + 1}/${userArticle.images?.size}", 14)
    }
}
