/*
 * Empty model implementing AssistantContract.Modle, with no members or state.
 */
package com.example.housinginformation.zfh_android.model;

import com.example.housinginformation.zfh_android.contract.AssistantContract;

public class AssistantFragmentModel  implements AssistantContract.Modle {
}
