/*
 * Reads the OfferId and PageIdentifier extras. When the return button is tapped, it sends both
 * back unchanged with RESULT_OK and finishes.
 */
package com.velrivik.shopper

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.velrivik.shopper.databinding.LayoutTestUnifiredSubsBinding

class UnifiedSubscriptionTestActivity : AppCompatActivity() {
    /**
     * Set in onCreate. The safe calls below run only once it has been inflated.
     */
    private var binding: LayoutTestUnifiredSubsBinding? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LayoutTestUnifiredSubsBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        // This is null if the extra is absent, and in that case a null is what gets returned.
        val offerID: String? = intent.getStringExtra("OfferId")

        val pageIdentifier: String? = intent.getStringExtra("PageIdentifier")
        binding?.btnValueReturn?.setOnClickListener {
            // Return the received offer data to the caller
            val intent = Intent()
            // The keys match the ones read at launch, so the caller reads them back under the same
            // names.
            intent.putExtra("OfferId",offerID)
            intent.putExtra("PageIdentifier",pageIdentifier)
            setResult(RESULT_OK,intent)
            finish()
        }
    }
}
