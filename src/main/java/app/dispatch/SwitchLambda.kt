/*
 * Turns one function object into many small callbacks, choosing the behaviour by the integer
 * `kind` given at construction. Every case reads `owner` and `extra` as the values captured when
 * the object was built, and the single call argument `p1` as the value supplied later, casting
 * each to the type that case expects. A wrong type throws ClassCastException at the cast. Kinds 0
 * to 4 hold their own logic: publishing a value, shutting a gate down with a merged failure,
 * resolving a font, caching a font load outcome, and formatting one edit command. The remaining
 * kinds forward the three casted values to a library function and return its result.
 */
package app.dispatch

import android.content.Context
import android.graphics.Typeface
import android.os.Parcelable
import android.view.View

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment

import app.action.ManageAction
import app.auth.PartnerAuthState
import app.cache.CacheHolder
import app.collection.BoundedCache
import app.collection.KeyValueMap
import app.collection.Listener
import app.consent.ConsentContent
import app.font.CacheEntry
import app.font.FontCacheKey
import app.font.FontCandidate
import app.font.FontLoadJob
import app.font.FontLoadOutcome
import app.font.FontLoadState
import app.font.FontLoadTask
import app.font.FontLoader
import app.font.FontRequest
import app.font.FontResult
import app.font.FontWeight
import app.font.GenericFontFamily
import app.font.NamedFontFamily
import app.font.ResolvedFontFamily
import app.font.TypefaceFontFamily
import app.header.ConsentState
import app.input.CommitTextCommand
import app.input.ComposingCommandView
import app.input.DeleteAllCommand
import app.input.DeleteCommandView
import app.input.EditCommand
import app.input.EditCommandPrinter
import app.input.FinishComposingTextCommand
import app.input.MoveCommandView
import app.input.SelectCommandView
import app.input.SetComposingTextCommand
import app.loader.TypefaceLoader
import app.manage.ManageController
import app.platform.PlatformTypeface
import app.request.ApiRequest
import app.route.FullScreenRoute
import app.sync.MonitorLock
import app.tasks.AppBarConfig
import app.tasks.TaskLaunchers
import app.typeface.PlatformFontLoader
import app.verification.VerificationState
import app.viewmodel.PartnerAuthUi

import com.stripe.android.financialconnections.FinancialConnectionsSheetState
import com.stripe.android.financialconnections.FinancialConnectionsSheetViewModel
import com.stripe.android.financialconnections.di.FinancialConnectionsSheetNativeComponent
import com.stripe.android.financialconnections.domain.ConfirmVerification
import com.stripe.android.financialconnections.features.common.q
import com.stripe.android.financialconnections.features.common.a
import com.stripe.android.financialconnections.features.consent.ui.a
import com.stripe.android.financialconnections.features.partnerauth.PartnerAuthViewModel
import com.stripe.android.financialconnections.launcher.FinancialConnectionsSheetActivityResult
import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest
import com.stripe.android.financialconnections.model.OauthPrepane
import com.stripe.android.financialconnections.model.SynchronizeSessionResponse
import com.stripe.android.financialconnections.network.FinancialConnectionsRequestExecutor
import com.stripe.android.financialconnections.utils.c
import com.stripe.android.googlepaylauncher.GooglePayEnvironment
import com.stripe.android.googlepaylauncher.GooglePayLauncher
import com.stripe.android.googlepaylauncher.a
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher
import com.stripe.android.link.ui.b
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata
import com.stripe.android.model.ConfirmPaymentIntentParams
import com.stripe.android.model.ConfirmSetupIntentParams
import com.stripe.android.model.PaymentMethodCreateParams
import com.stripe.android.model.PaymentMethodUpdateParams
import com.stripe.android.model.SourceParams
import com.stripe.android.model.TokenParams
import com.stripe.android.networking.PaymentAnalyticsEvent
import com.stripe.android.networking.StripeApiRepository
import com.stripe.android.paymentelement.confirmation.ConfirmationDefinition
import com.stripe.android.paymentelement.confirmation.ConfirmationMediator
import com.stripe.android.paymentelement.confirmation.cvc.CvcRecollectionConfirmationDefinition
import com.stripe.android.paymentelement.embedded.content.DefaultEmbeddedContentHelper
import com.stripe.android.paymentelement.embedded.manage.ManageActivity
import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.CvcRecollectionData
import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.CvcRecollectionLauncher

import java.util.concurrent.CancellationException

// A lambda dispatching on `kind`.
class SwitchLambda(val kind: Int, val owner: Any?, val extra: Any?) : (Any?) -> Any? {
  /**
   * Kinds 0, 1 and 3 are side effects and return Unit. Kind 2 returns a font result or job, and
   * kind 4 returns a string. Any kind above 28 falls into the last branch, not only 29.
   */
  override fun invoke(p1: Any?): Any? = when (kind) {
    0 -> {
      // `owner` must be a Publisher that is also a BasePublisher, because it is cast to both
      // types.
      val owner = owner as Publisher
      val extra = extra as Listener?
      (owner as BasePublisher).onValue(p1)
      // The value reaches the publisher first, and the optional listener is told second. A null
      // `extra` means only the publisher sees the value.
      extra?.onEvent(p1)
      Unit
    }
    1 -> {
      // `extra` is the failure captured at construction, and `p1` is the cause passed in at
      // shutdown. Either one may be null.
      val owner = owner as Gate
      val extra = extra as Throwable?
      val p1 = p1 as Throwable?
      synchronized(owner.lock) {
        // The captured failure stays the primary error, and a shutdown cause is attached to it as
        // suppressed. For example, a captured IOException with an IllegalStateException cause ends
        // as the IOException carrying one suppressed entry. With no captured failure, the stored
        // failure is null whatever `p1` is.
        val failure =
          if (extra == null) null
          else extra.also {
            if (p1 != null) {
              // A cancellation passed as the cause is ordinary and is not attached as suppressed.
              val shutdownCause = p1.takeIf { cause -> cause !is CancellationException }
              if (shutdownCause != null) {
                it.addSuppressed(shutdownCause)
              }
            }
          }

        // The failure and the ShutDown phase are written inside the same lock, so code holding
        // `owner.lock` sees both updated or neither.
        owner.failure = failure
        owner.stateHolder.setState(null, Phase.ShutDown)
      }
      Unit
    }
    2 -> {
      // Resolves a typeface for `extra`. An explicit family list is matched first, and otherwise
      // the platform family is used. `p1` is the completion callback handed to an asynchronous
      // load state.
      val owner = owner as FontLoader
      val extra = extra as FontRequest
      val p1 = p1 as (Any?) -> Any?
      val cache = owner.cache
      val platformLoader = owner.platformLoader
      val fallbackLoader = owner.fallbackLoader
      val family = extra.family
      // Only a ResolvedFontFamily takes the candidate-matching path. Any other family leaves this
      // null and goes to the platform branch below.
      val matched: Any? =
        if (family !is ResolvedFontFamily) null
        else {
          var items = family.items
          val weight = extra.weight
          val style = extra.style
          // An exact match on both weight and style skips all of the nearest-weight search below.
          var matchingCandidates = items.filter { item -> item.weight == weight && item.style == style }
          if (matchingCandidates.isEmpty()) {
            val followsRequestedStyle = items.filter { item -> item.style == style }
            // With no exact match, the search narrows to items of the requested style, if any
            // exist. Otherwise it keeps every item and lets weight alone decide.
            if (followsRequestedStyle.isNotEmpty()) {
              items = followsRequestedStyle
            }
            val requestedWeightValue = weight.value
            // Weights below Normal prefer lighter fonts. For example, a request for 300 among 100,
            // 500 and 700 gives lighter=100 and heavier=500, so 100 is chosen.
            if (weight.compareTo(FontWeight.Normal) < 0) {
              // Below normal: nearest lighter weight first, else nearest heavier one
              var lighter: FontWeight? = null
              var heavier: FontWeight? = null
              for (item in items) {
                val candidate = item.weight
                val value = candidate.value
                // Each pass keeps the closest weight below the request and the closest weight
                // above it.
                if (value < requestedWeightValue) {
                  if (lighter == null || value > lighter.value) lighter = candidate
                } else if (value <= requestedWeightValue) {
                  lighter = candidate
                  heavier = candidate
                  break
                } else if (heavier == null || value < heavier.value) {
                  heavier = candidate
                }
              }
              // A heavier weight is used only when no lighter one exists.
              val selected = lighter ?: heavier
              matchingCandidates = items.filter { item -> item.weight == selected }
            } else if (weight.compareTo(FontWeight.Medium) > 0) {
              // Above medium: nearest heavier weight first, else nearest lighter one
              var lighter: FontWeight? = null
              var heavier: FontWeight? = null
              for (item in items) {
                val candidate = item.weight
                val value = candidate.value
                if (value < requestedWeightValue) {
                  if (lighter == null || value > lighter.value) lighter = candidate
                } else if (value <= requestedWeightValue) {
                  lighter = candidate
                  heavier = candidate
                  break
                } else if (heavier == null || value < heavier.value) {
                  heavier = candidate
                }
              }
              // Above Medium the preference flips. For example, a request for 600 among 400 and
              // 800 picks 800.
              val selected = heavier ?: lighter
              matchingCandidates = items.filter { item -> item.weight == selected }
            } else {
              // Between normal and medium: search up to medium first, then from medium upwards
              val upperBound = FontWeight.Medium
              var lighter: FontWeight? = null
              var heavier: FontWeight? = null
              for (item in items) {
                val candidate = item.weight
                if (candidate.value <= upperBound.value) {
                  val value = candidate.value
                  if (value < requestedWeightValue) {
                    if (lighter == null || value > lighter.value) lighter = candidate
                  } else if (value <= requestedWeightValue) {
                    lighter = candidate
                    heavier = candidate
                    break
                  } else if (heavier == null || value < heavier.value) {
                    heavier = candidate
                  }
                }
              }
              // Within the lower range, the nearest heavier weight up to Medium wins over a
              // lighter one.
              val selected = heavier ?: lighter
              matchingCandidates = items.filter { item -> item.weight == selected }
              // When no weight is at or below Medium, `selected` is null and the filter is empty.
              // For example, with only 600 and 700 available, this second pass runs.
              if (matchingCandidates.isEmpty()) {
                val lowerBound = FontWeight.Medium
                var lighterAbove: FontWeight? = null
                var heavierAbove: FontWeight? = null
                for (item in items) {
                  val candidate = item.weight
                  // The second pass considers weights from Medium upward and keeps the nearest
                  // heavier one. With 600 and 700 available, it picks 600.
                  if (candidate.value >= lowerBound.value) {
                    val value = candidate.value
                    if (value < requestedWeightValue) {
                      if (lighterAbove == null || value > lighterAbove.value) lighterAbove = candidate
                    } else if (value <= requestedWeightValue) {
                      lighterAbove = candidate
                      heavierAbove = candidate
                      break
                    } else if (heavierAbove == null || value < heavierAbove.value) {
                      heavierAbove = candidate
                    }
                  }
                }
                val selectedAbove = heavierAbove ?: lighterAbove
                matchingCandidates = items.filter { item -> item.weight == selectedAbove }
              }
            }
          }

          // Only the first matching candidate is loaded. Further candidates of the same weight and
          // style are not tried.
          val typefaceCache = cache.typefaceCache
          val typefaceResult: Pair<List<FontCandidate>?, Any?> =
            if (matchingCandidates.size > 0) {
              val font = matchingCandidates[0]
              // The lock covers only the lookups, so a slow platform load does not block other
              // cache users.
              val cached =
                synchronized(typefaceCache.cacheLock as MonitorLock) {
                  val key = FontCacheKey(font)
                  // The bounded result cache is checked first, and the permanent map second.
                  var entry = (typefaceCache.resultCache as BoundedCache).get(key) as CacheEntry?
                  if (entry == null) {
                    // The permanent map holds entries whose value is null, recorded when a load
                    // produced nothing. A hit there gives a non-null entry with a null value, so
                    // the fallback below is used without loading again.
                    entry = (typefaceCache.permanentCache as KeyValueMap).get(key) as CacheEntry?
                  }
                  entry
                }
              val typeface: Any? =
                if (cached != null) {
                  cached.value
                } else {
                  // A miss triggers a load without holding the lock, and the result is stored
                  // afterwards under the lock.
                  val loaded =
                    try {
                      platformLoader.load(font)
                    } catch (cause: Exception) {
                      // An exception from the platform loader is not rethrown. The fallback
                      // loader's result is used instead.
                      fallbackLoader.invoke(extra)
                    }
                  val key = FontCacheKey(font)
                  synchronized(typefaceCache.cacheLock as MonitorLock) {
                    // Null results go to the permanent map, and real typefaces go to the bounded
                    // cache, where they can later be evicted.
                    if (loaded == null) {
                      (typefaceCache.permanentCache as KeyValueMap).put(key, CacheEntry(null))
                    } else {
                      (typefaceCache.resultCache as BoundedCache).put(key, CacheEntry(loaded))
                    }
                  }
                  loaded
                }
              // A null typeface, whether from the cache or the load, is replaced by the fallback
              // before the final typeface is built.
              Pair(
                null,
                TypefaceLoader.loadTypeface(extra.context, typeface ?: fallbackLoader.invoke(extra), font, extra.weight, extra.style),
              )
            } else {
              // When no candidate matched at all, the fallback loader's result is used directly.
              Pair(null, fallbackLoader.invoke(extra))
            }

          val pending = typefaceResult.first
          val resolved = typefaceResult.second
          // An empty pending list means the result is already complete, marked with `true`.
          // Otherwise an asynchronous load is launched on the cache scope, and a job wrapping the
          // shared state is returned.
          if (pending == null) {
            FontResult(true, resolved)
          } else {
            val state =
              FontLoadState(
                pendingCandidates = pending,
                current = resolved,
                request = extra,
                cache = cache.typefaceCache,
                onAsyncComplete = p1,
                fontMatcher = platformLoader,
              )
            TaskLaunchers.launch(cache.scope, null, FontLoadTask(state, null), 1)
            FontLoadJob(state)
          }
        }

      // A result from the matching path is returned as is, and only a null falls through to
      // platform resolution.
      if (matched != null) {
        matched
      } else {
        // The platform loader is reached through the owner's owner, not through
        // `owner.platformLoader`.
        val platformFontLoader = owner.owner.platform as PlatformFontLoader
        val family = extra.family
        val style = extra.style
        val weight = extra.weight
        val fontResult: FontResult? =
          when {
            // A missing or generic family resolves to a platform typeface with no family name,
            // using only weight and style.
            family == null || family is GenericFontFamily ->
              FontResult(
                true,
                when (platformFontLoader.apiLevel) {
                  25 -> PlatformFontLoader.createApi28(null, weight, style)
                  else -> PlatformFontLoader.createTypeface(null, weight, style)
                },
              )
            // A named family first tries a weight-suffixed variant of its name. For example,
            // weight 300 gives bucket 3 and the suffix "-light", and weight 900 gives "-black".
            // Buckets 4, 6 and 7 add no suffix.
            family is NamedFontFamily -> {
              val systemFontTypeface =
                when (platformFontLoader.apiLevel) {
                  25 -> PlatformFontLoader.createApi28(family.name, weight, style)
                  else -> {
                    var appDefinedFamilyName = family.name
                    when (weight.value / 100) {
                      in 0..1 -> appDefinedFamilyName += "-thin"
                      in 2..3 -> appDefinedFamilyName += "-light"
                      5 -> appDefinedFamilyName += "-medium"
                      in 8..10 -> appDefinedFamilyName += "-black"
                    }

                    var familySpecificWeightTypeface: Typeface? = null
                    // The suffixed name is always at least as long as the family name.
                    if (appDefinedFamilyName.isNotEmpty()) {
                      familySpecificWeightTypeface =
                        PlatformFontLoader.createTypeface(appDefinedFamilyName, weight, style)
                      // A platform default at the same weight and style is built, so the result
                      // can be compared against it.
                      val platformDefaultFallback =
                        Typeface.create(Typeface.DEFAULT, PlatformFontLoader.typefaceStyle(weight, style))
                      // A result equal to a default typeface means the named variant does not exist
                      if (familySpecificWeightTypeface == platformDefaultFallback ||
                        familySpecificWeightTypeface == PlatformFontLoader.createTypeface(null, weight, style)
                      ) {
                        // Dropping the variant lets the plain family name be tried below.
                        familySpecificWeightTypeface = null
                      }
                    }

                    // Without a usable variant, the family name is asked for directly with the
                    // requested weight and style.
                    familySpecificWeightTypeface ?: PlatformFontLoader.createTypeface(family.name, weight, style)
                  }
                }

              FontResult(true, systemFontTypeface)
            }
            // A family that already wraps a typeface returns its native typeface without any
            // lookup.
            family is TypefaceFontFamily ->
              FontResult(true, (family.typeface as PlatformTypeface).nativeTypeface as Typeface)
            else -> null
          }
        // Only a family of some other kind reaches this point, and it ends in an exception rather
        // than a null result.
        if (fontResult == null) {
          throw IllegalStateException("Could not load font")
        }
        fontResult
      }
    }
    3 -> {
      // Records the outcome of a font load for `extra` in the holder's LRU cache, under the
      // holder's lock.
      val owner = owner as CacheHolder
      val extra = extra as FontRequest
      val p1 = p1 as FontLoadOutcome
      synchronized(owner.lock as MonitorLock) {
        // A success is stored under the request, and a failure removes any earlier entry, so a
        // failed request is not served from the cache later.
        if (p1.isSuccess) (owner.lruCache as BoundedCache).put(extra, p1)
        else (owner.lruCache as BoundedCache).remove(extra)
      }
      Unit
    }
    4 -> {
      val owner = owner as EditCommand
      val extra = extra as EditCommandPrinter
      val p1 = p1 as EditCommand
      // Builds one line of a command listing. The prefix " > " marks the command that is
      // identical, by reference, to the captured one, and other commands get three spaces, so the
      // text columns line up.
      val marker = if (owner === p1) " > " else "   "
      // Commit and composing commands print only the text length, not the text itself.
      val description = when (p1) {
        is CommitTextCommand -> "CommitTextCommand(text.length=${p1.text.text.length}, newCursorPosition=${p1.newCursorPosition})"
        is SetComposingTextCommand -> "SetComposingTextCommand(text.length=${p1.text.text.length}, newCursorPosition=${p1.newCursorPosition})"
        is ComposingCommandView -> p1.toString()
        is DeleteCommandView -> p1.toString()
        is SelectCommandView -> p1.toString()
        is MoveCommandView -> p1.toString()
        is FinishComposingTextCommand -> "FinishComposingTextCommand()"
        is DeleteAllCommand -> "DeleteAllCommand()"
        else -> "Unknown EditCommand: ${p1::class.simpleName ?: "{anonymous EditCommand}"}"
      }
      marker + description
    }
    // From this kind on, each branch casts the captured values and the argument and forwards them,
    // in that order, to a library function. That function's return value becomes the result of
    // `invoke`.
    5 -> FinancialConnectionsSheetViewModel.f(owner as FinancialConnectionsSessionManifest, extra as SynchronizeSessionResponse, p1 as FinancialConnectionsSheetState)
    6 -> FinancialConnectionsSheetViewModel.l(owner as FinancialConnectionsSessionManifest, extra as String, p1 as FinancialConnectionsSheetState)
    7 -> FinancialConnectionsSheetViewModel.m(owner as FinancialConnectionsSheetActivityResult, extra as Int?, p1 as FinancialConnectionsSheetState)
    8 -> q(owner as OauthPrepane, extra as (Any?) -> Any?, p1 as PartnerAuthState)
    9 -> a(owner as VerificationState, extra as ConfirmVerification.OTPError, p1 as String)
    10 -> a(owner as ConsentLogoHeaderParams, extra as ConsentContent, p1 as ConsentState)
    11 -> PartnerAuthViewModel.Companion.a(owner as FinancialConnectionsSheetNativeComponent, extra as PartnerAuthViewModel.Args, p1 as PartnerAuthUi)
    12 -> FinancialConnectionsRequestExecutor.b(owner as FinancialConnectionsRequestExecutor, extra as ApiRequest, p1 as String)
    13 -> c(owner as View, extra as ValueHolder, p1 as Handle)
    // Kinds 14 to 17 pair a host (an activity, a fragment or a context) and a launcher config with
    // the environment passed at call time.
    14 -> GooglePayLauncher.b(owner as ComponentActivity, extra as GooglePayLauncher.Config, p1 as GooglePayEnvironment)
    15 -> GooglePayLauncher.c(owner as Fragment, extra as GooglePayLauncher.Config, p1 as GooglePayEnvironment)
    16 -> a(owner as Context, extra as GooglePayLauncher.Config, p1 as GooglePayEnvironment)
    17 -> GooglePayPaymentMethodLauncher.a(owner as Context, extra as GooglePayPaymentMethodLauncher.Config, p1 as GooglePayEnvironment)
    18 -> b(owner as AppBarConfig, extra as FullScreenRoute, p1 as Handle)
    // Kinds 19 to 25 hand a request result to the repository. Kinds 22 and 25 take the repository
    // as `extra` instead of `owner`.
    19 -> StripeApiRepository.y(owner as StripeApiRepository, extra as PaymentMethodCreateParams, p1 as Result<*>)
    20 -> StripeApiRepository.M(owner as StripeApiRepository, extra as PaymentMethodUpdateParams, p1 as Result<*>)
    21 -> StripeApiRepository.I(owner as StripeApiRepository, extra as SourceParams, p1 as Result<*>)
    22 -> StripeApiRepository.j(owner as ConfirmPaymentIntentParams, extra as StripeApiRepository, p1 as Result<*>)
    23 -> StripeApiRepository.B(owner as StripeApiRepository, extra as ConfirmSetupIntentParams, p1 as Result<*>)
    24 -> StripeApiRepository.J(owner as StripeApiRepository, extra as TokenParams, p1 as Result<*>)
    25 -> StripeApiRepository.s(owner as PaymentAnalyticsEvent, extra as StripeApiRepository, p1 as Result<*>)
    // `extra` is itself a function object, passed on together with the parcelable result.
    26 -> ConfirmationMediator.b(owner as ConfirmationMediator, extra as (Any?) -> Any?, p1 as Parcelable)
    27 -> CvcRecollectionConfirmationDefinition.a(owner as CvcRecollectionLauncher, extra as ConfirmationDefinition.Parameters, p1 as CvcRecollectionData)
    28 -> DefaultEmbeddedContentHelper.f(owner as DefaultEmbeddedContentHelper, extra as PaymentMethodMetadata, p1 as String)
    else -> ManageActivity.m(owner as ManageController, extra as ValueHolder, p1 as ManageAction)
  }
}
