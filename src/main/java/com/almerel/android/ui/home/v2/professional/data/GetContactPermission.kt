/*
 * Singleton header item that marks a contact permission request.
 */
package com.almerel.android.ui.home.v2.professional.data

object GetContactPermission : ProfessionalHeaderData()
