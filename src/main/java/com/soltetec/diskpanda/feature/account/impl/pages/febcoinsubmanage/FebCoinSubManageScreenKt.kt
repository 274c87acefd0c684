/*
 * Shows the auto-recharge management page as a rounded sheet with a titled scaffold, whose back
 * button and Recharge action hand off to the caller's callbacks. FebCoinSubManageViewModel
 * supplies three observed values: loading, errorMsg and list. LoadingContent uses the first two to
 * choose between loading, error-with-retry and real content, and its retry calls getPlanList
 * again. Each plan in list becomes one FebCoinSubItem card, followed by a service description
 * whose underlined part opens the Play Store subscriptions page, with failures reported through
 * onToast.
 */
@file:JvmName("FebCoinSubManageScreenKt")
package com.soltetec.diskpanda.feature.account.impl.pages.febcoinsubmanage

import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.net.toUri
import androidx.hilt.navigation.compose.hiltViewModel
import com.android.resources.R
import com.soltetec.diskpanda.core.common.formatTime2
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.LabelLightText
import com.soltetec.diskpanda.core.ui.LoadingContent
import com.soltetec.diskpanda.core.ui.ScaffoldDefault

/**
 * Navigation and messaging stay with the caller. backClick drives the scaffold's back button, and
 * onToast receives localized error text. The function-typed modifier parameter runs when the
 * Recharge action text is tapped, and its default does nothing.
 */
@Composable
fun FebCoinSubManageScreen(
    backClick: () -> Unit,
    onToast: (String) -> Unit,
    modifier: () -> Unit = {},
){
    // The view model comes from Hilt, so recomposition gets the same instance back instead of
    // building a new one, and every value on this page is read from it.
    val vm: FebCoinSubManageViewModel = hiltViewModel()
    // The context is captured here because the click handler below runs outside composition and
    // cannot read LocalContext itself. It is used both to launch the intent and to load the toast
    // string.
    val context = LocalContext.current
    Surface(
        modifier = Modifier.fillMaxSize(),
        shape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp)
    ) {
        // Both states are read before ScaffoldDefault, so any change in loading or error
        // recomposes the LoadingContent switch below.
        val isLoading = vm.loading.collectAsState()
        val errorMsg = vm.errorMsg.collectAsState()
        ScaffoldDefault(
            title = stringResource(R.string.auto_recharge),
            onBackClick = backClick,
            modifier = Modifier.fillMaxSize(),
            actions = {
                Text( stringResource(R.string.recharge),
                    modifier = Modifier
                        .clickable(onClick = modifier)
                        .padding(horizontal = 16.dp, vertical = 8.dp),
                    color = MaterialTheme.colorScheme.primary,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        ){

            // remember keyed on vm keeps one retry lambda across recompositions and builds a new
            // one only if the view model instance changes. The trailing content block is what
            // shows once data has loaded.
            LoadingContent(
                loading = isLoading.value,
                false,
                error = errorMsg.value,
                onRetry = remember (vm){ { vm.getPlanList() } }
            ) { // 数据加载完成，显示真实内容
                Column(
                    Modifier
                        .fillMaxSize()
                        .background(FebTheme.colors.container)
                        .padding(16.dp)
                ) {
                    // The list is collected inside the content block, so it is observed only when
                    // LoadingContent shows real content. An empty list leaves just the service
                    // description item.
                    val list =  vm.list.collectAsState()
                    BodyText(stringResource(R.string.auto_recharge_rule), fontWeight = FontWeight.Bold)
                    Spacer(Modifier.height(12.dp))
                    // weight(1f) gives the list whatever height remains under the rule heading, so
                    // it scrolls inside the page instead of growing past it.
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f),
                        verticalArrangement = Arrangement.spacedBy(12.dp)
                    ) {
                        items(list.value) { item ->

                            val title = when {
                                // A plan counts as monthly if any of the three fields starts with
                                // "month". For example, base_plan_id "monthly_a" gets the monthly
                                // title, while a plan whose three fields all start with "yearly"
                                // gets the yearly title. Every other prefix also falls to the
                                // yearly title.
                                item.base_plan_id.startsWith("month") ||
                                        item.current_plan.startsWith("month") ||
                                        item.package_name.startsWith("month") -> {
                                    stringResource(R.string.monthly_recharge)
                                }
                                else -> {
                                    stringResource(R.string.yearly_recharge)
                                }
                            }

                            // current_plan_expire is multiplied by 1000 before formatting, so a
                            // stored 1,700,000,000 reaches formatTime2 as 1,700,000,000,000. The
                            // type and auto_renew_status fields pass through unchanged.
                            FebCoinSubItem(
                                title = title,
                                money = item.package_name,
                                type = item.type,
                                renewStatus = item.auto_renew_status,
                                time = formatTime2(item.current_plan_expire * 1000),
                            )
                        }
                        // Because it is the last lazy item, the description scrolls in after every
                        // plan card rather than staying pinned.
                        item {
                            // 服务说明
                            Column (
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(vertical = 20.dp)
                            ){
                                val annotatedText = buildAnnotatedString {
                                    withStyle(
                                        SpanStyle(
                                            color = FebTheme.colors.secondaryText,
                                            fontSize = 13.sp,
                                            fontWeight = FontWeight.Bold
                                        )
                                    ) {
                                        append(stringResource(R.string.feb_coin_sub_service_desc_title))
                                    }
                                    withStyle(
                                        SpanStyle(
                                            color = FebTheme.colors.secondaryText,
                                            fontSize = 13.sp
                                        )
                                    ) {
                                        append(stringResource(R.string.feb_coin_sub_service_desc_content))
                                    }
                                    // 订阅管理，加标记用于点击检测
                                    pushStringAnnotation("MANAGE", "Manage ")
                                    // Everything appended between pushStringAnnotation and pop
                                    // carries the MANAGE tag that the click handler looks up, so
                                    // only this underlined span leads to the subscriptions page.
                                    withStyle(
                                        SpanStyle(
                                            color = MaterialTheme.colorScheme.primary,
                                            fontSize = 13.sp,
                                            fontWeight = FontWeight.Bold,
                                            textDecoration = TextDecoration.Underline
                                        )
                                    ) {
                                        append(stringResource(R.string.feb_coin_sub_manage))
                                    }
                                    // pop ends the MANAGE range here, so the trailing text
                                    // appended next does not open the subscriptions page when
                                    // tapped.
                                    pop()
                                    withStyle(
                                        SpanStyle(
                                            color = FebTheme.colors.secondaryText,
                                            fontSize = 13.sp
                                        )
                                    ) {
                                        append(stringResource(R.string.feb_coin_sub_your_subscriptions))
                                    }
                                }
                                // onClick receives the character offset of the tap. The handler
                                // asks for annotations covering exactly that offset and acts only
                                // when one tagged MANAGE is found, so taps on the title or body
                                // text do nothing.
                                ClickableText(
                                    text = annotatedText,
                                    modifier = Modifier.fillMaxWidth(),
                                    onClick = { offset ->
                                        if (annotatedText.getStringAnnotations("MANAGE", offset, offset).firstOrNull() != null) {
                                            // startActivity throws when no installed app can
                                            // handle the view intent. Catching it turns that case
                                            // into a localized toast instead of a crash.
                                            try {
                                                // A plain ACTION_VIEW intent carrying the
                                                // subscriptions web address lets the system pick
                                                // whichever installed app handles that address.
                                                val intent = Intent(Intent.ACTION_VIEW).apply {
                                                    data = "https://play.google.com/store/account/subscriptions".toUri()
                                                }
                                                context.startActivity(intent)
                                            } catch (e: Exception) {
                                                onToast (context.getString(R.string.cant_open_google_play))
                                            }
                                        }
                                    }
                                )
                            }
                        }
                    }
                }

            }




        }
    }

}

/**
 * Renders one plan as a bordered card: a small title chip on top, then a row with the amount and
 * payment method on the left and the renewal or expiry time at the right. All values arrive as
 * ready-to-show strings except renewStatus, which only chooses a label.
 */
@Composable
private fun FebCoinSubItem(
    title: String,
    money: String,
    type: String,
    renewStatus: Int,
    time: String,
    modifier: Modifier = Modifier
){
    // border comes before background and both use the same medium shape, so they follow identical
    // corners. Applying padding last keeps the 16dp inside the border.
    Column(modifier = modifier
        .border(1.dp, FebTheme.colors.line, MaterialTheme.shapes.medium)
        .background(MaterialTheme.colorScheme.background, MaterialTheme.shapes.medium)
        .padding(16.dp)
    ) {
        // The chip's background is applied before its padding, so the container color also covers
        // the padding. includeFontPadding false drops the extra font spacing, so the 4dp vertical
        // padding decides the chip height.
        Text(
            title,
            modifier = Modifier
                .background(FebTheme.colors.container, MaterialTheme.shapes.medium)
                .padding(horizontal = 10.dp, vertical = 4.dp)
                .wrapContentHeight(Alignment.CenterVertically),
            textAlign = TextAlign.Center,
            style = TextStyle(
                color = FebTheme.colors.primaryText,
                fontSize = 12.sp,
                platformStyle = PlatformTextStyle(includeFontPadding = false)
            )
        )
        Spacer(Modifier.height(16.dp))
        Row(
            Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                LabelLightText(stringResource(R.string.recharge_amount))
                Spacer(Modifier.height(4.dp))
                BodyText(money, fontWeight = FontWeight.Bold)
            }
            Spacer(Modifier.width(30.dp))
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                LabelLightText(stringResource(R.string.payment_method))
                Spacer(Modifier.height(4.dp))
                BodyText(type, fontWeight = FontWeight.Bold)
            }
            // This weighted spacer takes up the leftover width and pushes the time column to the
            // right edge, however long the amount and payment method texts are.
            Spacer(Modifier.weight(1f))
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // A renewStatus of 1 labels the time as the next recharge. Any other value, such
                // as 0, labels the same time as the expiry.
                LabelLightText(if (renewStatus == 1) stringResource(R.string.next_recharge_time) else stringResource(
                    R.string.expire_time
                ))
                Spacer(Modifier.height(4.dp))
                BodyText(time, fontWeight = FontWeight.Bold)
            }
        }
    }
}
