package modules

import app.di.configModule
import app.di2.AppModules
import org.koin.core.module.Module

/**
 * Every Koin module that HolaBarcelonaApplication loads at start.
 */
val allModules: List<Module> = listOf(accountModule, settingsModule, guideModule, screensModule, plannerModule, configModule) + AppModules.modules
