/*
 * Substitution events: a SubstitutionsDetails carrying a SubstitutionsResponse, or the singleton
 * ActionConsumed.
 */
package com.ixtatro.shoppercore.substitutions

import com.ixtatro.shoppercore.checkout.SubstitutionsResponse

sealed class SubstitutionsActions {
    data class SubstitutionsDetails(val substitutionResponse: SubstitutionsResponse) : SubstitutionsActions()
    object ActionConsumed : SubstitutionsActions()
}
