/*
 * Shows and changes two separate language settings: the app's UI language and a media language.
 * initData fills both labels from SettingManager, and when a setting has no stored value it falls
 * back to the device's first locale. initListener opens pickers that write the user's choice back
 * to SettingManager. A UI language change is applied through CommonUtils and AppCompatDelegate,
 * then the activity stack is finished and the app restarts at MainActivity2. A media language
 * change only updates MyApplication.deviceLang, the stored setting and its label.
 */
package com.soltetec.diskpanda.view.activity.setting

import android.content.Intent
import android.os.Build
import android.os.LocaleList
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import com.android.resources.R
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.base.BaseBindingActivity
import com.soltetec.diskpanda.databinding.ActivityLanguageSettingBinding
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.LanguageUtil
import com.soltetec.diskpanda.utils.SettingManager
import com.soltetec.diskpanda.utils.databinding.ActivityDataBindingDelegate
import com.soltetec.diskpanda.utils.showDialogFragment
import com.soltetec.diskpanda.utils.tool.ActivityUtils
import com.soltetec.diskpanda.view.activity.MainActivity2
import com.soltetec.diskpanda.view.dialog.BottomListDialog
import com.soltetec.diskpanda.view.fragment.ChooseLanguageDialog
import java.util.Locale

class LanguageSettingActivity : BaseBindingActivity() {
    private val binding by ActivityDataBindingDelegate(ActivityLanguageSettingBinding::class.java, this)
    override fun initData() {
       // The stored values "english" and "chinese" map straight to labels; any other value,
       // including an empty one, shows a label guessed from the system locale.
       binding.tvAppLanguage.text =  when(SettingManager.appLanguage){
           "english" -> getString(R.string.english)
           "chinese" -> getString(R.string.chinese)
           else -> {
               // API 24+ reads the first entry of the LocaleList, and older versions use
               // Locale.getDefault(). Only a language of "zh" (any case) gives Chinese, so a zh-TW
               // device shows Chinese and a fr-FR device shows English.
               if ("zh".equals((if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                       LocaleList.getDefault()[0]
                   } else {
                       Locale.getDefault()
                   })?.language, ignoreCase = true)) {
                   // 系统语言是chinese
                   getString(R.string.chinese)
               } else {
                   // 系统语言是其他语言
                   getString(R.string.english)
               }
           }
       }
        // An empty media language means none was chosen, so the device's language code is shown
        // instead; for example, "de" is named through getLanguage.
        binding.tvMediaLanguage.text = if (SettingManager.mediaLanguage==""){
            getLanguage(
                (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                LocaleList.getDefault()[0]
            } else {
                Locale.getDefault()
            })?.language ?: ""
            )
        }else{
            getLanguage(SettingManager.mediaLanguage)
        }
    }

    /**
     * Turns a stored language tag into a display name. Only the exact tags "zh-CN", "zh-TW" and
     * "zh-HK" get the app's own strings. Anything else goes to Locale(lang) as a bare language
     * code, so "ja" is named in the wording of the current default locale.
     */
    fun getLanguage(lang: String):String{
        return when(lang){
            "zh-CN"->{
                getString(R.string.chinese_simplified)
            }
            "zh-TW","zh-HK"->{
                getString(R.string.chinese_traditional)
            }
            else ->{
                Locale(lang).displayLanguage
            }
        }
    }

    override fun initListener() {
        binding.llLanguage.setOnClickListener {
            BottomListDialog.Builder(this@LanguageSettingActivity)
                .setData(*arrayOf(getString(R.string.english),getString(R.string.chinese)))
                .setItemClickListener(object :BottomListDialog.ItemClickListener{
                    override fun onItemClick(position: Int, text: Any) {
                        // Positions follow the setData order: 0 is English and 1 is Chinese. Any
                        // other position changes nothing, but the restart below still runs.
                        when(position){
                            0->{
                                CommonUtils.switchLanguage(Locale.ENGLISH)
                                SettingManager.appLanguage = "english"
                                AppCompatDelegate.setApplicationLocales( LocaleListCompat.forLanguageTags("en"))
                            }
                            1->{
                                CommonUtils.switchLanguage(Locale.SIMPLIFIED_CHINESE)
                                SettingManager.appLanguage = "chinese"
                                AppCompatDelegate.setApplicationLocales( LocaleListCompat.forLanguageTags("zh"))

                            }
                        }
                        // Below API 24 the application context is also given the locale, picked
                        // from the value just saved.
                        if (Build.VERSION.SDK_INT< Build.VERSION_CODES.N) {
                            LanguageUtil.attachBaseContext(
                                MyApplication.context,
                                if (SettingManager.appLanguage == "english") Locale.ENGLISH else Locale.CHINESE
                            )
                        }
                        // The restart runs after every item click, so freshly created activities
                        // pick up the new locale.
                        ActivityUtils.finishAllActivities()
                        val intent = Intent(this@LanguageSettingActivity, MainActivity2::class.java)
                        startActivity(intent)
                    }
                })
                .create().show()
        }
         binding.llMediaLanguage.setOnClickListener {
             // The picker is preselected with the saved media language, or with
             // MyApplication.deviceLang when the saved value is blank.
             val dialog = ChooseLanguageDialog.newInstance(SettingManager.mediaLanguage.ifBlank { MyApplication.deviceLang })
             dialog.setListener(object:ChooseLanguageDialog.ChooseLanguageListener{
                 override fun onChoose(language: String, languageName: String) {
                     // Both the shared deviceLang and the stored setting are overwritten, so the
                     // blank-value fallbacks no longer apply afterwards.
                     MyApplication.deviceLang = language
                     SettingManager.mediaLanguage = language
                     binding.tvMediaLanguage.text = getLanguage(language)
                 }
             })
             showDialogFragment(dialog)
        }
    }
    override fun initView() {
        binding.toolBar.tvTitle.text = getString(R.string.setting_language)
    }

}
