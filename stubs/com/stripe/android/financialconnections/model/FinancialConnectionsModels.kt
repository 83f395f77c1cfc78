// Stand-in for the payment SDK's financial-connections model types (not rebuilt).
package com.stripe.android.financialconnections.model
class ConsentPane
class FinancialConnectionsInstitution
class FinancialConnectionsSessionManifest
class OauthPrepane
class PartnerAccount
class SynchronizeSessionResponse
